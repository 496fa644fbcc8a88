/*
 * Takes the selected external card's identifier and records it as the credit card to use.
 */
package com.jalbenex.feature.topup.activity

internal class CodeEnteredListener(private val activity: BankTopUpActivity) : (String) -> Unit {

    override fun invoke(code: String) {
        activity.apply {
            bankTopUpViewModel.updateCreditCardState(creditCardIdToUse = code)
        }
    }
}
