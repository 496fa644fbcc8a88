/*
 * Starts linking an external card for a top-up: resets section visibility first, then navigates to
 * the linking flow. On success it marks the credit card section as processing.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason

internal class OpenExternalCardFlowAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        activity.apply {
            bankTopUpViewModel.resetSectionVisibility()
            // The activity itself serves as the navigation context.
            navigator.creditCardNavigator.navigateToLinkBankAccount(
                context = this,
                reason = ExternalCardReason.TOP_UP,
                onSuccess = MarkProcessingAction(activity = this)
            )
        }
    }
}
