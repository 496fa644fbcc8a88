/*
 * Returns the Standard offer page's terms link, subscribe_lydia_offer_blue_cgu_url, as a
 * one-element list typed like the other pages' link builders.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.mobileshared.feature.flipping.FlippingState

/**
 * - Affiche le lien vers les CGU
 */
internal object LydiaOfferPageStandardLinkIds {
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(flippingState: FlippingState): List<Int?> {
        // Single-entry list; the flipping state does not change which link is shown.
        return listOf(R.string.subscribe_lydia_offer_blue_cgu_url)
    }
}
