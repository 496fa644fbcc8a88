/*
 * Gives the Black offer page its terms links as a two-entry list of string resource ids. The first
 * entry is always the Black terms URL, and the InsuranceQoverFlipping feature flag picks the
 * second.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import com.jalbenex.core.R as CoreR
import com.jalbenex.core.featureflipping.insurance.InsuranceQoverFlipping
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.mobileshared.feature.flipping.FlippingState

/**
 * - Affiche le lien vers les CGU
 * - Dépendant du flipping
 *      - CGU Qover
 *      - CGU AXA
 */
internal object LydiaOfferPageBlackLinkIds {
    operator fun invoke(flippingState: FlippingState): List<Int?> {
        // The List<Int?> type allows nulls, but both entries built here are always non-null
        // resource ids.
        return listOf(
            R.string.subscribe_lydia_offer_black_cgu_url,
            when {
                // The Qover flag picks the insurance terms link, otherwise AXA; the Black terms
                // link always comes first.
                flippingState.isFeatureEnabled(InsuranceQoverFlipping) -> CoreR.string.subscribe_premium_insurance_cgu_link_v2
                else -> CoreR.string.subscribe_premium_axa_cgu_link
            }
        )
    }
}
