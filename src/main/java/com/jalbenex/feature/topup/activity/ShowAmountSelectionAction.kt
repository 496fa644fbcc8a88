/*
 * Opens the amount picker; the chosen amount comes back through AmountChangedListener, which
 * stores it in the view model's top-up state.
 */
package com.jalbenex.feature.topup.activity

internal class ShowAmountSelectionAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        activity.apply {
            internalNavigator.navigateToChooseAmount(
                context = this,
                onAmountChosen = AmountChangedListener(activity = this)
            )
        }
    }
}
