/*
 * Gives the Standard offer page's button settings with the same signature as the Black and Green
 * builders. The nullable return type is what lets this page have no button settings while callers
 * treat all three pages the same way.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.mobileshared.feature.flipping.FlippingState

/**
 * - Pas de bouton sur cette page
 */
internal object LydiaOfferPageStandardButtonParams {
    @Suppress("UNUSED_PARAMETER")
    fun createButtonParams(
        memberInfo: MemberInfo,
        canAccessFreePremiumSubscription: Boolean,
        flippingState: FlippingState,
        hasDisplayedQuickSubscription: Boolean
    ): SubscribeLydiaOfferActivity.PageButtonParams? {
        // A null result means this page has no button params; all four arguments are ignored.
        return null
    }
}
