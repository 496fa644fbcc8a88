/*
 * Routes an offer deep link once the user's offer detail has loaded, like HandleSchemeOfferDetail
 * but with no classic card plan. A "forcebundle" parameter can steer Sumeria and black card links
 * toward the bundle. With SumeriaPlusFlipping on, the requested type, the current offer and its
 * recurrence choose between settings, the payment bottom sheet and a subscribe flow with forced
 * payment. With the flag off, every link opens settings. The activity is finished on every path,
 * either just before an early return or at the end.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.app.Activity
import com.google.common.base.Optional
import com.jalbenex.core.featureflipping.lydiaoffer.SumeriaPlusFlipping
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent

internal class HandleSchemeOfferDetailFallback(
    private val map: Map<String, String>,
    private val impl: LydiaOfferNavigatorImpl,
    private val activity: Activity
) : (Optional<LydiaOfferDetail>) -> Unit {
    override fun invoke(optional: Optional<LydiaOfferDetail>) {
        val offerDetail = optional.orNull()
        val lydiaOffer = offerDetail?.offer
        val source = OfferTrackingEvent.Source.DEEPLINK

        // With no classiccard mapping, plan=classiccard falls into else and is treated as
        // OFFER_SUMERIA.
        val type = when (map["plan"]) {
            "sumeriaplus" -> "OFFER_SUMERIA"
            "bundle" -> "OFFER_BUNDLE"
            "blackcard" -> "OFFER_BLACK_CARD"
            else -> "OFFER_SUMERIA"
        }

        // Only the exact string "true" turns it on; "True", "1" or a missing key leave it false.
        val forceBundle = map["forcebundle"] == "true"

        if (impl.flippingState.isFeatureEnabled(SumeriaPlusFlipping.instance)) {
            when (type) {
                "OFFER_BUNDLE" -> {
                    if (lydiaOffer?.isSumeriaBundle == true
                        && optional.orNull()?.isRecurring == false
                    ) {
                        impl.profileNavigator.navigateToSettings(activity)
                        // finish is called here because the return skips the finish at the end of
                        // invoke. Without it the activity would stay open; the same holds for the
                        // other early returns.
                        activity.finish()
                        return
                    }
                    // A user without a bundle, or a bundle holder whose offer recurs, gets the
                    // OFFER_BUNDLE payment sheet.
                    impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_BUNDLE", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                }

                "OFFER_SUMERIA" -> {
                    // With forcebundle, recurrence is ignored. Sumeria Plus or bundle holders go
                    // to settings, black card holders are offered the bundle, and others get the
                    // Sumeria sheet.
                    if (forceBundle) {
                        if (lydiaOffer?.isSumeriaPlus == true || lydiaOffer?.isSumeriaBundle == true) {
                            impl.profileNavigator.navigateToSettings(activity)
                        } else if (lydiaOffer?.isBlackCard == true || lydiaOffer?.isBlack == true) {
                            impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_BUNDLE", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                        } else {
                            impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_SUMERIA", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                        }
                    } else {
                        // Without forcebundle, a recurring Sumeria Plus holder that is neither
                        // bundle nor black card skips both tests and reaches the subscribe flow.
                        if (lydiaOffer?.isSumeriaPlus == true && optional.orNull()?.isRecurring == false) {
                            impl.profileNavigator.navigateToSettings(activity)
                            activity.finish()
                            return
                        } else if (lydiaOffer?.isSumeriaBundle == true || lydiaOffer?.isBlackCard == true) {
                            impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_SUMERIA", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                        } else {
                            // forcePayment is true here, whereas HandleSchemeOfferDetail passes
                            // false for the same offer type.
                            impl.navigateToSubscribeLydiaOffer(
                                activity = activity,
                                offerType = "OFFER_SUMERIA",
                                forcePayment = true,
                                source = source,
                                promoCode = map["promocode"],
                                matchRequestCodeToDisplayIndex = map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value
                            )
                        }
                    }
                }

                "OFFER_BLACK_CARD" -> {
                    if (forceBundle) {
                        // For example, forcebundle=true with a Sumeria Plus offer opens the
                        // OFFER_BUNDLE sheet, and with no offer it opens OFFER_BLACK_CARD.
                        if (lydiaOffer?.isBlackCard == true || lydiaOffer?.isSumeriaBundle == true) {
                            impl.profileNavigator.navigateToSettings(activity)
                        } else if (lydiaOffer?.isSumeriaPlus == true) {
                            impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_BUNDLE", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                        } else {
                            impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_BLACK_CARD", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                        }
                    } else {
                        if (lydiaOffer?.isBlackCard == true && optional.orNull()?.isRecurring == false) {
                            impl.profileNavigator.navigateToSettings(activity)
                            activity.finish()
                            return
                        }
                        impl.profileNavigator.navigateToPaymentBottomSheet(activity, true, "OFFER_BLACK_CARD", map["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value)
                    }
                }
            }
        } else {
            // With the flag off, plan and forcebundle are ignored.
            impl.profileNavigator.navigateToSettings(activity)
        }
        activity.finish()
    }
}
