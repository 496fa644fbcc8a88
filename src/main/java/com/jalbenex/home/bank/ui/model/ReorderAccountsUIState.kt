/*
 * Immutable UI state for reordering accounts, with a default for every field and the selected
 * account's card design exposed as a derived property.
 */
package com.jalbenex.home.bank.ui.model

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

data class ReorderAccountsUIState(
    val shouldDisplayCents: Boolean = false,
    val bonusWidgetState: BonusWidgetState = BonusWidgetState(),
    val accountWidgetViewItems: List<AccountWidgetViewItem> = emptyList(),
    val selectedAccount: SelectedAccount? = null
) {
    /**
     * Falls back to Design.SUMERIA_CLASSIC when no account is selected or its card is null.
     */
    val selectedAccountDesign: Design
        get() = selectedAccount?.lydiaCardV2?.design ?: Design.SUMERIA_CLASSIC
}
