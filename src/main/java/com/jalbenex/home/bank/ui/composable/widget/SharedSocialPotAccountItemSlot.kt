/*
 * Stores a composable that draws a social pot card at itemSize width from sharedMoneyPotAccount's
 * name and balance. The balance is formatted without currency and then split.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.home.bank.ui.composable.sharedMoneyPotAccount

object SharedSocialPotAccountItemSlot {
    /**
     * shared is passed as false, the same as in SocialPotAccountItemSlot. This card also passes
     * hiddenBalance true, enabled false and showActionable false, while hasAction stays true.
     */
    val instance: @Composable () -> Unit = {
        showSocialPotAccountItem(
            modifier = Modifier.width(itemSize),
            name = sharedMoneyPotAccount.name,
            splittedBalance = BalanceFormat(
                balanceCents = sharedMoneyPotAccount.balance,
                currency = false,
            ).split(),
            hiddenBalance = true,
            shared = false,
            hasAction = true,
            enabled = false,
            showActionable = false,
            showSeal = false,
            onCardClicked = SharedSocialPotAccountItemSlotAction.instance,
            entryProgress = SharedSocialPotAccountItemSlotProgress.instance,
        )
    }
}
