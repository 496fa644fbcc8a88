/*
 * Holds one composable lambda that stacks two calls to showAccountCenteredBalanceScreen in a
 * full-width, horizontally centred Column. The first call gets the hidden-balance value, the
 * second a balance split from a float, and each gets its own bonus text resource and an empty
 * click handler.
 */
package com.jalbenex.feature.account.view.v2.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.core.R
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.feature.account.view.model.AccountBonusPrime

internal object ComposableSingletonsAccountCenteredBalanceBlockKt {
    val lambda: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This call passes SplittedBalanceHidden directly, so BalanceFormat is not
                // involved.
                showAccountCenteredBalanceScreen(
                    balance = BalanceFormat.SplittedBalance.SplittedBalanceHidden,
                    accountBonusPrime = AccountBonusPrime(textResId = R.string.account_header_bonus_4),
                    onClickBalance = {},
                )
                // Decimals
                showAccountCenteredBalanceScreen(
                    balance = BalanceFormat(balance = 120.32f).split(),
                    accountBonusPrime = AccountBonusPrime(textResId = R.string.account_header_bonus_2),
                    onClickBalance = {},
                )
            }
        }
}
