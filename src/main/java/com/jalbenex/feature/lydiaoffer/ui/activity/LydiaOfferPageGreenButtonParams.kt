/*
 * Builds the call-to-action settings for the Green offer page: the label, whether the price is
 * appended, an optional promotional line, fixed green design-system colours, and the free-premium
 * access flag. A member who already has Green gets the membership label with no price and no
 * promotion. Coming from quick subscription removes only the promotion and keeps the price.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.mobileshared.feature.flipping.FlippingState

/**
 * Stateless builder sharing the createButtonParams signature with the Black and Standard page
 * builders, so the three pages can be handled alike.
 */
internal object LydiaOfferPageGreenButtonParams {
    /**
     * Example: with lydiaOffer null and hasDisplayedQuickSubscription true, the result is the
     * quick-subscription label with the price and no promoted text. With isGreen true, the result
     * is the membership label with no price and no promoted text, whatever the flag.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createButtonParams(
        memberInfo: MemberInfo,
        canAccessFreePremiumSubscription: Boolean,
        flippingState: FlippingState,
        hasDisplayedQuickSubscription: Boolean
    ): SubscribeLydiaOfferActivity.PageButtonParams? {
        // Le prix n'est pas affiché si l'utilisateur a déjà l'offre Green
        val (stringRes, displayPrice) = when {
            // Order matters: an existing Green offer wins over the quick-subscription flag, so
            // such members never see the price.
            memberInfo.lydiaOffer?.isGreen == true -> R.string.subscription_plan_green_cta_membership to false
            // Unlike the Black button, coming from quick subscription still shows the
            // price here.
            hasDisplayedQuickSubscription -> R.string.subscription_plan_green_cta_from_quick_subscription to true
            else -> R.string.subscription_plan_green_cta_with_pricing to true
        }

        // Pas de texte promotionnel au-dessus du bouton si l'utilisateur a déjà l'offre Green
        // ou provient d'un affichage de quick subscription
        val promotionText = if (
            memberInfo.lydiaOffer?.isGreen == true || hasDisplayedQuickSubscription
        ) null else R.string.subscription_plan_green_cta_promoted

        // flippingState is ignored; canAccessFreePremiumSubscription is forwarded as
        // is.
        return SubscribeLydiaOfferActivity.PageButtonParams(
            text = stringRes,
            needPriceWithText = displayPrice,
            textPromoted = promotionText,
            textColor = DesignSystemR.color.green_50,
            elevationColor = DesignSystemR.color.background_neutral_z0,
            rippleColor = DesignSystemR.color.green_50,
            color = DesignSystemR.color.green_40,
            canAccessFreePremiumSubscription = canAccessFreePremiumSubscription
        )
    }
}
