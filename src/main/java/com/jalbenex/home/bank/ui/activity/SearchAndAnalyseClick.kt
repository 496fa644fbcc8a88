/*
 * Each invocation opens history with the activity's default filters, applied to the account list
 * passed in.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.core.models.history.HistoryAccount

private class SearchAndAnalyseClick(
    private val activity: BankHomeActivity,
): (List<HistoryAccount>) -> Unit
{
    override fun invoke(p1: List<HistoryAccount>)
    {
        activity.openHistoryWithDefaultFilters(p1)
    }
}
