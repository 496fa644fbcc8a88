/*
 * Handles a tap on the Sumeria offer button. A recurring offer opens the resubscribe popup.
 * Otherwise the subscription is tracked and the web or payment flow opens with the Sumeria plus
 * URL. The sheet is dismissed in both cases.
 */
package com.jalbenex.feature.lydiaoffer.ui

import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail

/**
 * Clic sur le bouton de l'offre Sumeria dans la bottom sheet de changement d'offre.
 */
class OfferSumeriaButtonClickListener(
    private val detail: LydiaOfferDetail,
    private val impl: LydiaOfferNavigatorImpl,
    private val activity: FragmentActivity,
    private val onResult: (Any?, Any?) -> Unit,
    private val sheet: LydiaBottomSheet,
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        if (detail.isRecurring) {
            impl.openReSubscribePopupFor(activity, detail)
        } else {
            impl.lydiaOfferTracker.trackOfferSubscription(detail.offer)
            // The else branch means detail.isRecurring is false, so buttonType is always
            // "OFFER_FREE" and isOfferRecurring false. isRecurringOffer is hard-coded false.
            impl.openOfferWebOrPaymentFor(
                activity = activity,
                buttonType = if (detail.isRecurring) "OFFER_SUMERIA" else "OFFER_FREE",
                isRecurringOffer = false,
                confirmationURL = activity.getString(
                    R.string.profile_subscription_bottom_sheet_sumeria_plus_subscribe_url,
                ),
                callback = onResult,
                isOfferRecurring = detail.isRecurring,
            )
        }
        // Dismissal follows either branch, after the popup or flow has been requested.
        sheet.dismiss()
    }
}
