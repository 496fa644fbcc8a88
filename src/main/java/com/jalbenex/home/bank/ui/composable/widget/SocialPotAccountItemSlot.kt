/*
 * Stores a composable that draws a social pot card at itemSize width from moneyPotAccount's name
 * and balance. The balance is formatted without currency and then split.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.home.bank.ui.composable.moneyPotAccount

object SocialPotAccountItemSlot {
    /**
     * Unlike SharedSocialPotAccountItemSlot, this card is enabled, shows its balance and passes
     * showActionable true. Both pass shared false, hasAction true and showSeal false.
     */
    val instance: @Composable () -> Unit = {
        showSocialPotAccountItem(
            modifier = Modifier.width(itemSize),
            name = moneyPotAccount.name,
            splittedBalance = BalanceFormat(
                balanceCents = moneyPotAccount.balance,
                currency = false,
            ).split(),
            hiddenBalance = false,
            shared = false,
            hasAction = true,
            enabled = true,
            showActionable = true,
            showSeal = false,
            onCardClicked = SocialPotAccountItemSlotAction.instance,
            entryProgress = SocialPotAccountItemSlotProgress.instance,
        )
    }
}
