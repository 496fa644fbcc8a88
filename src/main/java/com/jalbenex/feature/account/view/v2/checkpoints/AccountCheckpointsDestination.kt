/*
 * Two parcelable checkpoint destinations, each tagged with a short string label, so they can
 * travel inside Intents or Bundles.
 */
package com.jalbenex.feature.account.view.v2.checkpoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AccountCheckpointsDestination(val label: String) : Parcelable {
    ACCOUNT_CHECKPOINTS_EMPTY_STATE("empty_state"),
    ACCOUNT_CHECKPOINTS_NO_CARD_LINKED("no_card_linked"),
}
