/*
 * Each invocation re-enables the activity's history widget, which ResetHistoryAnimation disables.
 */
package com.jalbenex.home.bank.ui.activity

private class HistoryItemsAnimationDone(
    private val activity: BankHomeActivity,
): () -> Unit
{
    override fun invoke()
    {
        activity.enableHistoryWidget()
    }
}
