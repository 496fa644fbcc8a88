/*
 * Top-up sections a deep link can target, each with a lowercase string type.
 */
package com.jalbenex.feature.topup.api.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TopUpDeepLinkSectionType(val type: String) : Parcelable {
    IBAN("iban"),
    CB("cb"),
    ACCOUNT("account")
}
