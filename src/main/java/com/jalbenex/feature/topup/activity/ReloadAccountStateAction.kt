/*
 * Logs a screen view, shows a transfer loading bottom sheet built by the internal navigator, then
 * asks the view model to refresh the last bank transfer.
 */
package com.jalbenex.feature.topup.activity

internal class ReloadAccountStateAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        activity.apply {
            topUpTracker.trackScreenViewed()
            bankTopUpViewModel.apply {
                bottomSheet = internalNavigator.createTransferLoadingSheet(context = activity)
                refreshLastBankTransfer()
            }
        }
    }
}
