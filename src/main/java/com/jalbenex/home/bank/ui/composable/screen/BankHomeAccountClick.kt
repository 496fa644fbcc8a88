package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

/**
 * Bridges an account widget click to the LydiaCard click handler.
 *
 * Resolves the matching LydiaCard and selection state from [BankHomeUIState] and
 * forwards it to the provided [onClick] callback.
 *
 * @param onClick Callback invoked with the matching [LydiaCardV2], the [AccountV2],
 * and the selection state.
 * @param state Current [BankHomeUIState] used to resolve cards and selection.
 * @param item The account widget item that was clicked.
 */
internal class BankHomeAccountClick(
    private val onClick: (LydiaCardV2?, AccountV2, Boolean) -> Unit,
    private val state: BankHomeUIState,
    private val item: AccountWidgetViewItem,
) {
    /**
     * Card lookup and selection are evaluated when the click fires, against the state this
     * instance was built with. The card argument is nullable, so receivers must handle an account
     * with no matching card.
     */
    fun runAccountClick() {
        onClick(
            state.accountWidgetUIState.getCardForAccount(item.account),
            item.account,
            state.accountWidgetUIState.isSelectedAccount(item.account),
        )
    }
}
