/*
 * Wraps a recurring-transaction callback in a function object; invoking it with a transaction
 * forwards that same transaction unchanged to the callback.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

private class SuccessTransactionClickHandler(
    private val onTransactionClick: (RecurringTransaction) -> Unit
) : (RecurringTransaction) -> Unit {
    override fun invoke(transaction: RecurringTransaction) = onTransactionClicked(transaction)

    private fun onTransactionClicked(transaction: RecurringTransaction) =
        onTransactionClick.invoke(transaction)
}
