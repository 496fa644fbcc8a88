/*
 * Opens the choose-amount screen and stores the picked amount in the view model's top-up state. No
 * payment is started afterward.
 */
package com.jalbenex.feature.topup.activity

internal class ShowAmountPickerAction(private val activity: BankTopUpActivity) : () -> Unit {
    private fun showAmountPicker() {
        activity.internalNavigator.navigateToChooseAmount(activity, { amount ->
            activity.bankTopUpViewModel.updateTopUpState(amount = amount)
        })
    }

    override fun invoke() = showAmountPicker()
}
