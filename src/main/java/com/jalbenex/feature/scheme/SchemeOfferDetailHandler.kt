/*
 * Routes an offer deep link to settings, a payment sheet, the subscription flow, order
 * confirmation or card customization, based on its params and the user's current offer detail. The
 * "plan" param picks one of four offer types, then the SumeriaPlusFlipping flag selects one of two
 * routing tables. With the flag on, a user already holding the matching offer is sent to settings,
 * and anyone else goes down the purchase or order path. With the flag off, only three types act,
 * and the Sumeria type first loads the cards asynchronously.
 */
package com.jalbenex.feature.scheme

import android.app.Activity
import com.google.common.base.Optional
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.featureflipping.lydiaoffer.SumeriaPlusFlipping
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.card.domain.model.event.NavigateToCardEmptyStateEvent
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent

internal class SchemeOfferDetailHandler(
    private val params: Map<String, String>,
    private val navigator: SchemeNavigator,
    private val activity: Activity) : (Optional<LydiaOfferDetail>)->Unit {
    override fun invoke(offerDetailOptional: Optional<LydiaOfferDetail>) {
        val offerDetail = offerDetailOptional.g()
        // Null whenever g() yields null, so every later offer check also copes with a missing
        // offer.
        val offer = offerDetail?.getOffer()
        // Example: plan=bundle gives OFFER_BUNDLE, while a missing or unknown plan such as
        // plan=gold falls back to OFFER_SUMERIA, so offerType is always one of four strings.
        val offerType = when {
            params["plan"] == "sumeriaplus" -> {
                "OFFER_SUMERIA"
            }
            params["plan"] == "bundle" -> {
                "OFFER_BUNDLE"
            }
            params["plan"] == "classiccard" -> {
                "CLASSIC_CARD"
            }
            params["plan"] == "blackcard" -> {
                "OFFER_BLACK_CARD"
            }
            else -> "OFFER_SUMERIA"
        }
        val source = OfferTrackingEvent.Source.DEEPLINK
        if (navigator.getFlippingState().isEnabled(SumeriaPlusFlipping.instance)) {
            when (offerType) {
                "CLASSIC_CARD" -> {
                    // An offer where isFree() is true short-circuits to settings instead of
                    // ordering another classic card.
                    if (offer != null && offer.isFree()) {
                        navigator.getProfileNavigator().navigateToSettings(activity)
                        return
                    }
                    // The empty-state event is posted first; order confirmation then opens only
                    // for a BaseActivity, and for any other activity just the event is posted.
                    postSticky(
                        NavigateToCardEmptyStateEvent(
                            displayCardEvent = NavigateToCardEmptyStateEvent.DisplayCardEvent.SUMERIA_CLASSIC
                        )
                    )
                    (activity as? BaseActivity)?.let {
                        navigator.getPhysicalLydiaCardNavigator().get().navigateToOrderConfirmation(it)
                    }
                    return
                }
                "OFFER_BLACK_CARD" -> {
                    // Settings only when the offer is a black card and isRecurring() is exactly
                    // false; otherwise a black card order goes through the empty-state event and
                    // confirmation.
                    if (offer != null && offer.isBlackCard() && offerDetailOptional.g()?.isRecurring() == false) {
                        navigator.getProfileNavigator().navigateToSettings(activity)
                        return
                    }
                    postSticky(
                        NavigateToCardEmptyStateEvent(
                            displayCardEvent = NavigateToCardEmptyStateEvent.DisplayCardEvent.SUMERIA_BLACK
                        )
                    )
                    (activity as? BaseActivity)?.let {
                        navigator.getPhysicalLydiaCardNavigator().get()
                            .navigateToOrderConfirmation(it)
                    }
                    return
                }
                "OFFER_SUMERIA" -> {
                    // Checks run in order: a non-recurring Sumeria Plus offer goes to settings, a
                    // bundle holder gets the payment sheet, a black-card holder is offered the
                    // black card, and everyone else gets the Sumeria subscription.
                    if (offer != null && offer.isSumeriaPlus() && offerDetailOptional.g()?.isRecurring() == false) {
                        navigator.getProfileNavigator().navigateToSettings(activity)
                        return
                    }
                    if (offer?.isSumeriaBundle() == true) {
                        navigator.getProfileNavigator().navigateToPaymentBottomSheet(activity, true, "OFFER_SUMERIA", params["reason"]
                            ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                        return
                    }

                    if (offer?.isBlackCard() == true || offer?.isBlack() == true) {
                        navigator.getOfferNavigator().navigateToSubscribeLydiaOffer(activity, "OFFER_BLACK_CARD", false, source, promoCode = params["promocode"], reason = params["reason"]
                            ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                        return
                    }
                    navigator.getOfferNavigator().navigateToSubscribeLydiaOffer(activity, "OFFER_SUMERIA", false, source, promoCode = params["promocode"], reason = params["reason"]
                        ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                    return
                }
                "OFFER_BUNDLE" -> {
                    // A non-recurring bundle holder goes to settings; anyone else enters the
                    // subscription flow with the OFFER_BLACK_CARD type.
                    if (offer != null && offer.isSumeriaBundle() && offerDetailOptional.g()?.isRecurring() == false) {
                        navigator.getProfileNavigator().navigateToSettings(activity)
                        return
                    }
                    navigator.getOfferNavigator().navigateToSubscribeLydiaOffer(activity, "OFFER_BLACK_CARD", false, source, promoCode = params["promocode"], reason = params["reason"]
                        ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                    return
                }
            }
            navigator.getOfferNavigator().navigateToSubscribeLydiaOffer(activity, "OFFER_SUMERIA", false, source, promoCode = params["promocode"], reason = params["reason"])
        } else {
            // Flag off: CLASSIC_CARD has no case, so it triggers no navigation, while black card
            // and bundle both open the OFFER_BLACK_CARD payment sheet.
            when (offerType) {
                "OFFER_SUMERIA" -> {
                    // Cards load first; SchemeCardsLoadedCallback then opens card customization
                    // once the result arrives.
                    navigator.getLydiaCards().executeOnSuccess(null, SchemeCardsLoadedCallback(navigator, activity))
                }
                "OFFER_BLACK_CARD" -> {
                    navigator.getProfileNavigator().navigateToPaymentBottomSheet(activity, true, "OFFER_BLACK_CARD", params["reason"]
                        ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                }
                "OFFER_BUNDLE" -> {
                    navigator.getProfileNavigator().navigateToPaymentBottomSheet(activity, true, "OFFER_BLACK_CARD", params["reason"]
                        ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                }
            }
        }
    }
}
