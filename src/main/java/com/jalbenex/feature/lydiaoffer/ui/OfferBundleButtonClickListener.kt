/*
 * Handles a tap on the Bundle offer button by always opening the web or payment flow with the
 * "OFFER_BUNDLE" type and the bundle URL. There is no tracking and no resubscribe check.
 * dismissOnClick decides both whether the sheet closes and the recurring flag sent to the flow.
 */
package com.jalbenex.feature.lydiaoffer.ui

import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.lydiaoffer.impl.R

/**
 * Clic sur le bouton de l'offre Bundle dans la bottom sheet de changement d'offre.
 */
class OfferBundleButtonClickListener(
    private val dismissOnClick: Boolean,
    private val activity: FragmentActivity,
    private val impl: LydiaOfferNavigatorImpl,
    private val onResult: (Any?, Any?) -> Unit,
    private val sheet: LydiaBottomSheet,
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        // isRecurringOffer is the inverse of dismissOnClick. isOfferRecurring is not passed, so
        // the navigator's default applies.
        impl.openOfferWebOrPaymentFor(
            activity = activity,
            buttonType = "OFFER_BUNDLE",
            isRecurringOffer = !dismissOnClick,
            confirmationURL = activity.getString(R.string.profile_subscription_bottom_sheet_bundle_subscribe_url),
            callback = onResult,
        )
        // The sheet is closed only after the flow has been launched.
        if (dismissOnClick) {
            sheet.dismiss()
        }
    }
}
