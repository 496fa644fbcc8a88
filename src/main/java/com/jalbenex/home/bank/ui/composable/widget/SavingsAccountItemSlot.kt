/*
 * Stores a composable that draws a savings account card at itemSize width with a fixed 12.2
 * percentage and enabled set to false.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.core.util.BalanceFormat

object SavingsAccountItemSlot {
    /**
     * No amount is formatted here, because the hidden SplittedBalance variant is passed directly.
     */
    val instance: @Composable () -> Unit = {
        showSavingsAccountItem(
            modifier = Modifier.width(itemSize),
            splittedBalance = BalanceFormat.SplittedBalance.SplittedBalanceHidden,
            percentage = 12.2f,
            enabled = false,
            showSeal = false,
            onCardClicked = SavingsAccountItemSlotAction.instance,
            entryProgress = SavingsAccountItemSlotProgress.instance,
        )
    }
}
