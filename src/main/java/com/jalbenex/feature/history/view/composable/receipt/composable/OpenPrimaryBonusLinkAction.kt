/*
 * Opens the primary personalised-bonus URL externally.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import android.content.Context
import com.jalbenex.core.extension.openExternalUrl
import com.jalbenex.feature.history.impl.R

// Open primary bonus link
fun openPrimaryBonusLink(context: Context) {
    // The URL is read from resources through context on each call.
    openExternalUrl(
        context = context,
        url = context.getString(R.string.receipt_personalised_bonus_primary_cta_text_url)
    )
}
