/*
 * Marks the bank home sync as loaded only when the account widget holds at least one item; an
 * empty list leaves that state untouched.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.runtime.State
import com.jalbenex.home.bank.ui.model.BankHomeUIState

internal suspend fun syncIfAccountsPresent(
    activity: BankHomeActivity,
    state: State<BankHomeUIState>,
) {
    if (!state.value.accountWidgetUIState.accountWidgetViewItems.isEmpty()) {
        activity.bankHomeSyncViewModel.setLoaded(true)
    }
}
