/*
 * Stores a second variant of the main account card, built like MainAccountItemSlot1 but with other
 * inputs. The mainAccount copy is also marked inactive, the balance is hidden and the black design
 * is used. The entry button and seal are shown, the lock is not.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.home.bank.ui.composable.mainAccount
import com.jalbenex.home.bank.ui.composable.moneyPotAccount

object MainAccountItemSlot2 {
    /**
     * As in the first variant, the split balance is still built from moneyPotAccount with
     * currency, even though hiddenBalance is true.
     */
    val instance: @Composable () -> Unit = {
        showMainAccountItem(
            modifier = Modifier.width(itemSize),
            account = mainAccount.copy(
                name = "MMB johzfe oihzefioii zeofizoehfi zoiefhozef",
                isActive = false,
            ),
            splittedBalance = BalanceFormat(
                balanceCents = moneyPotAccount.balance,
                currency = true,
            ).split(),
            hiddenBalance = true,
            design = Design.SUMERIA_BLACK,
            highlighted = false,
            showEntryButton = true,
            enabled = true,
            showLock = false,
            showSeal = true,
            onCardClicked = MainAccountItemSlot2OnCardClicked.instance,
            onEntryClicked = MainAccountItemSlot2OnEntryClicked.instance,
            entryProgress = MainAccountItemSlot2Progress.instance,
        )
    }
}
