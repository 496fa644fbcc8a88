/*
 * Wraps a nullable recurring-transaction callback in a function object that forwards each
 * transaction it receives to the callback.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

private class TransactionSelectionHandler(
    private val onSelected: ((RecurringTransaction) -> Unit)?,
) : (RecurringTransaction) -> Unit {
    override fun invoke(transaction: RecurringTransaction) = onTransactionSelected(transaction)

    private fun onTransactionSelected(transaction: RecurringTransaction) {
        // With a null callback the call is skipped, and selecting a transaction has no effect.
        onSelected?.invoke(transaction)
    }
}
