/*
 * Each invocation asks the activity's sync view model to synchronise account data and home
 * history.
 */
package com.jalbenex.home.bank.ui.activity

private class RequestHistoryRefresh(
    private val activity: BankHomeActivity,
): () -> Unit
{
    override fun invoke()
    {
        activity.bankHomeSyncViewModel.syncAccountAndHomeHistory()
    }
}
