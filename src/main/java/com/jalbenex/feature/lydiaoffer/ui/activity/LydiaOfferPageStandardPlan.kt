/*
 * Creates the Standard plan model. The version plan's flag is set from whether the paywall is a
 * LydiaPlusPaywall, and the paywall itself is kept on the plan.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.content.Context
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferPlan
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaPlanPaywall
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaVersionPlan
import com.jalbenex.mobileshared.feature.flipping.FlippingState

/**
 * Stateless builder matching the createPlan signature of the Black and Green plan builders.
 */
internal object LydiaOfferPageStandardPlan {
    /**
     * Example: a LydiaPlusPaywall gives StandardVersionPlan(true). Null or any other subtype gives
     * StandardVersionPlan(false), and that same paywall value, null included, is stored as
     * lydiaPlanPaywall.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createPlan(
        flippingState: FlippingState,
        paywall: LydiaPlanPaywall?,
        context: Context
    ): LydiaOfferPlan {
        // Only the LydiaPlusPaywall subtype counts; a null paywall or any other subtype gives
        // false.
        val isLydiaPlusSubscriber = paywall is LydiaPlanPaywall.LydiaPlusPaywall
        // The paywall is passed through as is, even when null; flippingState and context are
        // unused.
        return LydiaOfferPlan.Standard(
            lydiaVersionPlan = LydiaVersionPlan.StandardVersionPlan(isLydiaPlusSubscriber),
            lydiaPlanPaywall = paywall
        )
    }
}
