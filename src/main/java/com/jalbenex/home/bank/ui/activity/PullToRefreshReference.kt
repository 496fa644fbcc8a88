/*
 * A no-argument callback that runs the activity's bank home sync refresh when invoked.
 */
package com.jalbenex.home.bank.ui.activity

internal class PullToRefreshReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callPullToRefresh()

    private fun callPullToRefresh() = receiver.refreshBankHomeSync()
}
