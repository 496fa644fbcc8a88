/*
 * Sets the credit card section's processing flag to true; passed as the success callback after
 * linking an external card.
 */
package com.jalbenex.feature.topup.activity

internal class MarkProcessingAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        activity.apply {
            bankTopUpViewModel.isCreditCardSectionProcessing.value = true
        }
    }
}
