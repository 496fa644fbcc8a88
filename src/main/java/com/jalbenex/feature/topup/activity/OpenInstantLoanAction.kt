/*
 * Opens the instant-loan credit entry screen with the credit offers from the state snapshot given
 * at construction. A later state change is not seen by this instance, and the Boolean argument
 * plays no part in navigation.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

internal class OpenInstantLoanAction(private val activity: BankTopUpActivity, private val state: BankTopUpViewModel.TopUpUiState) :
    (Boolean?) -> Unit {
    private fun openInstantLoan(shouldOpenMock: Boolean?) {
        activity.navigator.instantLoanNavigator.navigateToEnterCredit(
            context = activity,
            offers = state.creditOffers,
        )
    }

    override fun invoke(shouldOpenMock: Boolean?) = openInstantLoan(shouldOpenMock)
}
