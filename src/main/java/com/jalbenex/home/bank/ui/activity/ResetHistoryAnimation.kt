/*
 * Each invocation disables the activity's history widget, which HistoryItemsAnimationDone
 * re-enables.
 */
package com.jalbenex.home.bank.ui.activity

private class ResetHistoryAnimation(
    private val activity: BankHomeActivity,
): () -> Unit
{
    override fun invoke()
    {
        activity.disableHistoryWidget()
    }
}
