/*
 * Renders a top-up's account-and-amount summary from a state snapshot and sends taps back to the
 * activity. TopUpContentScreen only bundles the state and the activity, so the composable can read
 * them as receiver members.
 */
package com.jalbenex.feature.topup.activity

import androidx.compose.runtime.Composable
import com.jalbenex.feature.topup.ui.component.AccountAmountComponent
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

@Composable
internal fun TopUpContentScreen.TopUpContent() {
    // A missing account name shows as empty text, and a missing amount shows as 0f.
    AccountAmountComponent(
        accountName = state.account?.name.orEmpty(),
        amount = state.amount ?: 0f,
        isEditable = activity.canAccountBeChanged,
        onAccountClicked = { activity.openTopUpFlow() },
        onAmountClicked = {
            activity.internalNavigator.navigateToChooseAmount(activity, { amount ->
                activity.bankTopUpViewModel.updateTopUpState(amount = amount)
            })
        },
    )
}

internal class TopUpContentScreen(
    val state: BankTopUpViewModel.TopUpUiState,
    val activity: BankTopUpActivity,
)
