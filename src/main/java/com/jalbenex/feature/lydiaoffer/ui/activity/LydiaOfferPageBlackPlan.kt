/*
 * Creates the plan model for the Black offer page, always a BlackPlus whose BlackPlusVersionPlan
 * holds the given flipping state.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.content.Context
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferPlan
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaPlanPaywall
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaVersionPlan
import com.jalbenex.mobileshared.feature.flipping.FlippingState

internal object LydiaOfferPageBlackPlan {
    /**
     * Suppresses the warning for the paywall and context parameters, keeping the signature aligned
     * with LydiaOfferPageGreenPlan and LydiaOfferPageStandardPlan.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createPlan(
        flippingState: FlippingState,
        paywall: LydiaPlanPaywall?,
        context: Context
    ): LydiaOfferPlan {
        // Unlike the other plans, flippingState is passed into the plan; paywall and context are
        // ignored.
        return LydiaOfferPlan.BlackPlus(
            lydiaVersionPlan = LydiaVersionPlan.BlackPlusVersionPlan(flippingState = flippingState)
        )
    }
}
