/*
 * Each invocation clears the activity's welcome state through clearWelcomeState.
 */
package com.jalbenex.home.bank.ui.activity

private class TooltipFinished(
    private val activity: BankHomeActivity,
): () -> Unit
{
    override fun invoke()
    {
        activity.clearWelcomeState()
    }
}
