/*
 * Each invocation asks the activity's home view model to refresh the interest widget text.
 */
package com.jalbenex.home.bank.ui.activity

private class BonusInterestAnimationFinished(
    private val activity: BankHomeActivity,
): () -> Unit
{
    override fun invoke()
    {
        activity.bankHomeViewModel.updateInterestWidgetText()
    }
}
