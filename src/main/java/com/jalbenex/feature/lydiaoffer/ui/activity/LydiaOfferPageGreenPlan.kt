/*
 * Creates the plan model for the Green offer page: a GreenPlus wrapping the single
 * GreenPlusVersionPlan value. The Black builder, by contrast, passes the flipping state into its
 * version plan.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.content.Context
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferPlan
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaPlanPaywall
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaVersionPlan
import com.jalbenex.mobileshared.feature.flipping.FlippingState

internal object LydiaOfferPageGreenPlan {
    /**
     * The suppression covers all three parameters; context is not read either.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createPlan(
        flippingState: FlippingState,
        paywall: LydiaPlanPaywall?,
        context: Context
    ): LydiaOfferPlan {
        // Always the Green Plus plan, whatever the flipping state or paywall; a null paywall
        // changes nothing.
        return LydiaOfferPlan.GreenPlus(
            lydiaVersionPlan = LydiaVersionPlan.GreenPlusVersionPlan
        )
    }
}
