/*
 * Stores a composable that draws a main account card at itemSize width. It uses a copy of
 * mainAccount with a fixed long name, and callbacks from the MainAccountItemSlot1 sibling objects.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.home.bank.ui.composable.mainAccount
import com.jalbenex.home.bank.ui.composable.moneyPotAccount

object MainAccountItemSlot1 {
    /**
     * The split balance comes from moneyPotAccount, not mainAccount, and is formatted with
     * currency. This variant uses the classic design and shows the balance and lock. It hides the
     * entry button and seal, and is not highlighted.
     */
    val instance: @Composable () -> Unit = {
        showMainAccountItem(
            modifier = Modifier.width(itemSize),
            account = mainAccount.copy(name = "MMB johzfe oihzefioii zeofizoehfi zoiefhozef"),
            splittedBalance = BalanceFormat(
                balanceCents = moneyPotAccount.balance,
                currency = true,
            ).split(),
            hiddenBalance = false,
            design = Design.SUMERIA_CLASSIC,
            highlighted = false,
            showEntryButton = false,
            enabled = true,
            showLock = true,
            showSeal = false,
            onCardClicked = MainAccountItemSlot1OnCardClicked.instance,
            onEntryClicked = MainAccountItemSlot1OnEntryClicked.instance,
            entryProgress = MainAccountItemSlot1Progress.instance,
        )
    }
}
