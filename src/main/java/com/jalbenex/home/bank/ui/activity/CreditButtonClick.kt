/*
 * Each invocation opens the loan home screen through the activity's instant loan navigator,
 * passing the activity itself.
 */
package com.jalbenex.home.bank.ui.activity

private class CreditButtonClick(
    private val activity: BankHomeActivity,
): () -> Unit
{
    override fun invoke()
    {
        activity.navigator.instantLoanNavigator.navigateToLoanHome(activity)
    }
}
