/*
 * Handles a tap on the Black card offer button in the offer-change bottom sheet. A recurring offer
 * with the Black card enabled opens the resubscribe popup. Any other case tracks the subscription
 * and opens the web or payment flow, with flags and URL chosen by blackCardEnabled. The sheet is
 * dismissed only when blackCardEnabled is true.
 */
package com.jalbenex.feature.lydiaoffer.ui

import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail

/**
 * Clic sur le bouton de l'offre carte Black dans la bottom sheet de changement d'offre.
 */
class OfferBlackCardButtonClickListener(
    private val detail: LydiaOfferDetail,
    private val blackCardEnabled: Boolean,
    private val impl: LydiaOfferNavigatorImpl,
    private val activity: FragmentActivity,
    private val onResult: (Any?, Any?) -> Unit,
    private val sheet: LydiaBottomSheet,
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        // Both conditions must hold: a recurring offer with the Black card disabled goes to the
        // else branch.
        if (detail.isRecurring && blackCardEnabled) {
            impl.openReSubscribePopupFor(activity, detail)
        } else {
            impl.lydiaOfferTracker.trackOfferSubscription(detail.offer)
            // detail.isRecurring can still be true here when blackCardEnabled is false, giving
            // "OFFER_BLACK_CARD". A non-recurring offer gives "OFFER_FREE". isRecurringOffer is
            // just the inverse of blackCardEnabled, while isOfferRecurring carries the detail's
            // own flag.
            impl.openOfferWebOrPaymentFor(
                activity = activity,
                buttonType = if (detail.isRecurring) "OFFER_BLACK_CARD" else "OFFER_FREE",
                isRecurringOffer = !blackCardEnabled,
                confirmationURL = if (blackCardEnabled) {
                    activity.getString(R.string.profile_subscription_bottom_sheet_black_card_subscribe_url)
                } else {
                    activity.getString(R.string.profile_subscription_bottom_sheet_card_standard_discover_url)
                },
                callback = onResult,
                isOfferRecurring = detail.isRecurring,
            )
        }
        // Applies after either branch; with blackCardEnabled false the sheet stays open behind the
        // popup or flow.
        if (blackCardEnabled) {
            sheet.dismiss()
        }
    }
}
