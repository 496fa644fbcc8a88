/*
 * Resets section visibility, then marks the credit card section as processing.
 */
package com.jalbenex.feature.topup.activity

internal class ResetAndShowLoadingAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        activity.bankTopUpViewModel.apply {
            resetSectionVisibility()
            isCreditCardSectionProcessing.value = true
        }
    }
}
