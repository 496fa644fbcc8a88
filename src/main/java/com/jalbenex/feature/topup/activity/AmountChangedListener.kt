/*
 * Receives a newly chosen amount and writes it into the view model's top-up state.
 */
package com.jalbenex.feature.topup.activity

internal class AmountChangedListener(private val activity: BankTopUpActivity) : (Float) -> Unit {

    override fun invoke(newAmount: Float) {
        activity.bankTopUpViewModel.updateTopUpState(amount = newAmount)
    }
}
