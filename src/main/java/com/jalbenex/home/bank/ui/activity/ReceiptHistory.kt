/*
 * Opens the history screen narrowed to one receipt: the string given to invoke is wrapped in
 * ReceiptOnly display mode under the main history UI type.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.runtime.State
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.home.bank.ui.model.BankHomeUIState

private class ReceiptHistory(
    private val activity: BankHomeActivity,
    private val state: State<BankHomeUIState>,
): (String)
    -> Unit
{
    override fun invoke(receiptPayment: String)
    {
        // The account list is read from the state at call time rather than at construction, so the
        // latest history widget accounts are used.
        activity.openHistoryWithFilters(
            state.value.historyWidgetState.historyAccountsWithoutHistoryDisplay,
            HistoryParams(
                historyUIType = HistoryParams.HistoryUIType.Main,
                historyDisplayMode = HistoryParams.HistoryDisplayMode.ReceiptOnly(receiptPayment),
            ),
        )
    }
}
