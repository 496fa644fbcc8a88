/*
 * Builds the call-to-action settings for the Black offer page from the member's current offer and
 * whether quick subscription was shown. The label, whether a price follows it and the promotional
 * line above it are chosen from the same two conditions. A member who already has Black, or who
 * came from quick subscription, sees neither price nor promotion. The colours are fixed
 * design-system resources.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.mobileshared.feature.flipping.FlippingState

/**
 * Stateless builder with the same createButtonParams signature as the Green and Standard page
 * builders.
 */
internal object LydiaOfferPageBlackButtonParams {
    /**
     * The suppression covers flippingState and canAccessFreePremiumSubscription; neither is read
     * in the body.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createButtonParams(
        memberInfo: MemberInfo,
        canAccessFreePremiumSubscription: Boolean,
        flippingState: FlippingState,
        hasDisplayedQuickSubscription: Boolean
    ): SubscribeLydiaOfferActivity.PageButtonParams? {
        // A null lydiaOffer counts as not Black because of ?.isBlack == true. Example: with no
        // Black offer and the flag false, the member gets the with-pricing label and displayPrice
        // true. With the flag true, the member gets the quick-subscription label and false.
        val (stringRes, displayPrice) = when {
            // An existing Black offer takes priority over the quick-subscription flag.
            memberInfo.lydiaOffer?.isBlack == true -> R.string.subscription_plan_black_cta_membership to false
            // Unlike the Green button, coming from quick subscription hides the price here too.
            hasDisplayedQuickSubscription -> R.string.subscription_plan_black_cta_from_quick_subscription to false
            else -> R.string.subscription_plan_black_cta_with_pricing to true
        }

        // Pas de texte promotionnel au-dessus du bouton si l'utilisateur a déjà l'offre Black
        // ou provient d'un affichage de quick subscription
        val promotionText =
            if (memberInfo.lydiaOffer?.isBlack == true || hasDisplayedQuickSubscription) {
                // Same two conditions as the label choice, so promotion and price are hidden
                // together.
                null
            } else {
                // Shown only to members without Black who did not come from quick subscription.
                R.string.subscription_plan_black_cta_promoted
            }

        // canAccessFreePremiumSubscription is not set, so canAccessFreePremiumSubscription has no effect
        // on this button.
        return SubscribeLydiaOfferActivity.PageButtonParams(
            text = stringRes,
            needPriceWithText = displayPrice,
            textPromoted = promotionText,
            textColor = DesignSystemR.color.text_primary,
            elevationColor = DesignSystemR.color.background_neutral_z0,
            rippleColor = DesignSystemR.color.text_primary,
            color = DesignSystemR.color.text_secondary
        )
    }
}
