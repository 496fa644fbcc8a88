/*
 * Composable entry that draws the top-up screen by handing the current values of the account,
 * top-up and credit card states, plus the card list, to the activity's TopUpActivityScreen.
 */
package com.jalbenex.feature.topup.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

internal class TopUpScreenContent(
    private val activity: BankTopUpActivity,
    private val cards: List<Any>,
    private val accountState: State<BankTopUpViewModel.AccountUiState>,
    private val topUpState: State<BankTopUpViewModel.TopUpUiState>,
    private val creditCardState: State<BankTopUpViewModel.CreditCardUiState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        activity.apply {
            ScreenContent()
        }
    }

    @Composable
    private fun ScreenContent() {
        // Reading each State's value inside composition subscribes this content to it, so a change
        // to any of the three states triggers recomposition with fresh snapshots.
        activity.TopUpActivityScreen(
            modifier = Modifier,
            accountState = accountState.value,
            topUpState = topUpState.value,
            creditCardState = creditCardState.value,
            cards = cards
        )
    }
}
