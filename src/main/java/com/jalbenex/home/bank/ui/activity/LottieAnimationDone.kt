/*
 * Each invocation tells the activity, through onHomeDisplayed, that the home screen has been
 * shown.
 */
package com.jalbenex.home.bank.ui.activity

private class LottieAnimationDone(
    private val activity: BankHomeActivity,
): () -> Unit
{
    override fun invoke()
    {
        activity.onHomeDisplayed()
    }
}
