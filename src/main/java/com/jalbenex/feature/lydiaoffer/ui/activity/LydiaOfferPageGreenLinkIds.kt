/*
 * Returns the Green offer page's terms link as a one-element list of string resource ids. It is
 * typed List<Int?> like the Black page's link builder.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.mobileshared.feature.flipping.FlippingState

/**
 * - Affiche le lien vers les CGU
 */
internal object LydiaOfferPageGreenLinkIds {
    /**
     * The suppression covers flippingState, since the list never varies.
     */
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(flippingState: FlippingState): List<Int?> {
        // Same shape as LydiaOfferPageStandardLinkIds, pointing at the Green terms link instead.
        return listOf(R.string.subscribe_lydia_offer_green_cgu_url)
    }
}
