/*
 * Wraps a recurring-transaction callback in a function object; each call with a transaction passes
 * that same transaction straight on to the callback.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

internal class TransactionClickHandler(
    private val onTransactionClick: (RecurringTransaction) -> Unit
) : (RecurringTransaction) -> Unit {
    override fun invoke(transaction: RecurringTransaction) = onTransactionClicked(transaction)

    private fun onTransactionClicked(transaction: RecurringTransaction) {
        onTransactionClick.invoke(transaction)
    }
}
