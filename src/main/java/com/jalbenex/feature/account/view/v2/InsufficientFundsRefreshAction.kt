/*
 * Refreshes the activity's account if needed, then reloads its transactions, in that order.
 */
package com.jalbenex.feature.account.view.v2

private class InsufficientFundsRefreshAction(private val receiver: AccountActivity<*>): () -> Unit {
    override fun invoke() {
        receiver.refreshAccountIfNeeded()
        receiver.refreshTransactions()
    }
}
