/*
 * Forwards a card selection for item.account: it looks up that account's card in the widget state
 * and calls onCardSelected with the card, the account and hasCard.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

internal class AccountCardSelectHandler(
    val onCardSelected: (LydiaCardV2, AccountV2, Boolean) -> Unit,
    val uiState: BankHomeUIState,
    val item: AccountWidgetViewItem,
    val hasCard: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        // The !! throws NullPointerException when getCardForAccount finds no card for the account.
        onCardSelected(uiState.accountWidgetUIState.getCardForAccount(item.account)!!, item.account, hasCard)
    }
}
