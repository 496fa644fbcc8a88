/*
 * Each invocation opens the activity's recurring subscriptions screen.
 */
package com.jalbenex.home.bank.ui.activity

private class UpComingDebitClick(
    private val activity: BankHomeActivity,
): () -> Unit
{
    override fun invoke()
    {
        activity.openRecurringSubscriptions()
    }
}
