/*
 * Stores one composable lambda that calls showInvestAccountItem with fixed inputs, so the same
 * investment card can be passed around as a slot. Its click and progress lambdas come from the
 * sibling Action and Progress objects.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.home.bank.ui.composable.investAccount

object InvestAccountItemSlot {
    /**
     * The balance is investAccount's, formatted with a currency sign and then split. Performance
     * is fixed at -12, and the card is passed enabled = false.
     */
    val instance: @Composable () -> Unit = {
        showInvestAccountItem(
            modifier = Modifier.width(itemSize),
            splittedBalance = BalanceFormat(
                balanceCents = investAccount.balance,
                currency = true,
            ).split(),
            performance = -12f,
            enabled = false,
            showSeal = false,
            onCardClicked = InvestAccountItemSlotAction.instance,
            entryProgress = InvestAccountItemSlotProgress.instance,
        )
    }
}
