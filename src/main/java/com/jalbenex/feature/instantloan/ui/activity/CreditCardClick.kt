/*
 * Popup button handler that closes the popup and starts bank account linking through the
 * credit-card navigator, using the loans reason.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason

class CreditCardClick(private val popup: LydiaPopup, private val activity: SubscriptionCreditActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismiss()
        // If that flow asks for a profile, CreateProfileRequestedAction routes the request back to
        // this activity.
        activity.navigator.creditCard.navigateToLinkBankAccount(
            activity,
            reason = ExternalCardReason.LOANS,
            onCreateProfile = CreateProfileRequestedAction(activity)
        )
    }
}
