/*
 * Routes an offer deep link once the user's offer detail has loaded. The link's "plan" parameter
 * picks an offer type. The user's current offer, whether it recurs and the SumeriaPlusFlipping
 * flag then pick the screen. With the flag on, a user who already holds the requested offer
 * without recurrence goes to settings, and others reach a subscribe flow, a payment bottom sheet
 * or card order confirmation. The "promocode" and "reason" parameters are forwarded, and the
 * activity is finished at the end.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.app.Activity
import com.google.common.base.Optional
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.featureflipping.lydiaoffer.SumeriaPlusFlipping
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.card.domain.model.event.NavigateToCardEmptyStateEvent
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent

/**
 * Used as a callback that takes the loaded Optional offer detail. map holds the link parameters,
 * read by key ("plan", "promocode", "reason").
 */
internal class HandleSchemeOfferDetail(
    private val map: Map<String, String>,
    private val impl: LydiaOfferNavigatorImpl,
    private val activity: Activity
) : (Optional<LydiaOfferDetail>) -> Unit {
    override fun invoke(optional: Optional<LydiaOfferDetail>) {
        // An absent Optional gives a null detail, so every offer check below is false and the last
        // branch of each case is taken.
        val offerDetail = optional.orNull()
        val lydiaOffer = offerDetail?.offer

        // A missing or unknown plan falls back to OFFER_SUMERIA. For example, plan=classiccard
        // gives CLASSIC_CARD, and plan=gold gives OFFER_SUMERIA.
        val type = when (map["plan"]) {
            "sumeriaplus" -> "OFFER_SUMERIA"
            "bundle" -> "OFFER_BUNDLE"
            "classiccard" -> "CLASSIC_CARD"
            "blackcard" -> "OFFER_BLACK_CARD"
            else -> "OFFER_SUMERIA"
        }
        val source = OfferTrackingEvent.Source.DEEPLINK

        if (impl.flippingState.isFeatureEnabled(SumeriaPlusFlipping.instance)) {
            when (type) {
                "OFFER_BUNDLE" -> {
                    // Comparing with == false keeps a null detail out of this branch. A bundle
                    // holder with isRecurring false goes to settings, and one with isRecurring
                    // true goes on to subscribe.
                    if (lydiaOffer?.isSumeriaBundle == true
                        && optional.orNull()?.isRecurring == false
                    ) {
                        impl.profileNavigator.navigateToSettings(activity)
                    } else {
                        // Here reason is passed as given and may be null, unlike the Sumeria
                        // branches, which default it to DEEPLINK.
                        impl.navigateToSubscribeLydiaOffer(
                            activity = activity,
                            offerType = "OFFER_BLACK_CARD",
                            forcePayment = false,
                            source = source,
                            promoCode = map["promocode"],
                            matchRequestCodeToDisplayIndex = map["reason"]
                        )
                    }
                }

                "OFFER_SUMERIA" -> {
                    // The checks run in order. An offer flagged both isSumeriaPlus and
                    // isSumeriaBundle but recurring fails the first test and opens the payment
                    // sheet through the second.
                    if (lydiaOffer?.isSumeriaPlus == true && optional.orNull()?.isRecurring == false) {
                        impl.profileNavigator.navigateToSettings(activity)
                    } else if (lydiaOffer?.isSumeriaBundle == true) {
                        impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_SUMERIA", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                    } else if (lydiaOffer?.isBlackCard == true || lydiaOffer?.isBlack == true) {
                        // Black card holders (isBlackCard or isBlack) are sent to subscribe with
                        // OFFER_BLACK_CARD. Anyone else, including a missing detail, gets
                        // OFFER_SUMERIA below.
                        impl.navigateToSubscribeLydiaOffer(
                            activity = activity,
                            offerType = "OFFER_BLACK_CARD",
                            forcePayment = false,
                            source = source,
                            promoCode = map["promocode"],
                            matchRequestCodeToDisplayIndex = map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value
                        )
                    } else {
                        impl.navigateToSubscribeLydiaOffer(
                            activity = activity,
                            offerType = "OFFER_SUMERIA",
                            forcePayment = false,
                            source = source,
                            promoCode = map["promocode"],
                            matchRequestCodeToDisplayIndex = map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value
                        )
                    }
                }

                "OFFER_BLACK_CARD" -> {
                    if (lydiaOffer?.isBlackCard == true && optional.orNull()?.isRecurring == false) {
                        impl.profileNavigator.navigateToSettings(activity)
                    } else {
                        // Posts the SUMERIA_BLACK empty state event, then opens order
                        // confirmation. The cast throws a ClassCastException if activity is not a
                        // BaseActivity.
                        postSticky(NavigateToCardEmptyStateEvent(NavigateToCardEmptyStateEvent.DisplayCardEvent.SUMERIA_BLACK))
                        (activity as BaseActivity).let { baseActivity ->
                            impl.physicalLydiaCardNavigator.lydiaCardOrderNavigator.navigateToOrderConfirmation(baseActivity)
                        }
                    }
                }

                "CLASSIC_CARD" -> {
                    // Ownership here is judged by isFree alone, with no isRecurring check. A free
                    // offer goes to settings; a paid or missing one goes to order confirmation
                    // with SUMERIA_CLASSIC.
                    if (lydiaOffer != null && lydiaOffer.isFree) {
                        impl.profileNavigator.navigateToSettings(activity)
                    } else {
                        postSticky(NavigateToCardEmptyStateEvent(NavigateToCardEmptyStateEvent.DisplayCardEvent.SUMERIA_CLASSIC))
                        (activity as BaseActivity).let { baseActivity ->
                            impl.physicalLydiaCardNavigator.lydiaCardOrderNavigator.navigateToOrderConfirmation(baseActivity)
                        }
                    }
                }

                else -> {
                    impl.navigateToSubscribeLydiaOffer(
                        activity = activity,
                        offerType = "OFFER_SUMERIA",
                        forcePayment = false,
                        source = source,
                        promoCode = map["promocode"],
                        matchRequestCodeToDisplayIndex = map["reason"]
                    )
                }
            }
        } else {
            // With the flag off, CLASSIC_CARD has no case, so that plan only finishes the activity
            // without navigating.
            when (type) {
                "OFFER_SUMERIA" -> {
                    // The callback opens customization for the SUMERIA_CLASSIC design. switch is
                    // true when the user already has at least one card, so an empty list gives
                    // false.
                    impl.lydiaCards.executeWithFunctions(
                        null,
                        { cards ->
                            impl.navigateToPhysicalCardCustomization(
                                baseActivity = activity as BaseActivity,
                                origin = "card_tab",
                                design = Design.SUMERIA_CLASSIC,
                                switch = cards.isNotEmpty()
                            )
                        }
                    )
                }

                "OFFER_BUNDLE" -> {
                    // With the flag off, bundle and black card both open the payment sheet for
                    // OFFER_BLACK_CARD, with reason defaulting to DEEPLINK when the link has none.
                    impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_BLACK_CARD", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                }

                "OFFER_BLACK_CARD" -> {
                    impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_BLACK_CARD", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                }
            }
        }
        // Runs after whichever branch was taken, including the CLASSIC_CARD case that navigates
        // nowhere.
        activity.finish()
    }
}
