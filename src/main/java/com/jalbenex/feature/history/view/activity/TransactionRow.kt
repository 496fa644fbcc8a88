/*
 * Renders the recurring transaction at a given index as a full-width item in a lazy list, with a
 * click handler built from the callback.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

internal class TransactionRow(
    private val transactions: List<RecurringTransaction>,
    private val onTransactionClicked: (transaction: RecurringTransaction) -> Unit,
    private val position: Int
) {
    @Composable
    fun renderTransactionRow(scope: LazyItemScope, index: Int) {
        val transaction = transactions[index]
        RecurringSubscriptionItem(
            modifier = Modifier.fillMaxWidth(),
            recurringTransaction = transaction,
            onTransactionSelected = remember(onTransactionClicked) {
                // Keyed on the callback, so the handler is reused across recompositions and
                // rebuilt only when a different callback arrives.
                TransactionClickHandler(onTransactionClicked)
            }
        )

    }
}
