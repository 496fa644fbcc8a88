/*
 * A no-argument callback that refreshes the activity's budget center widget each time it is
 * invoked.
 */
package com.jalbenex.home.bank.ui.activity

internal class BudgetCenterAnimationFinishedReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callBudgetCenterAnimationFinished()

    private fun callBudgetCenterAnimationFinished() = receiver.refreshBudgetCenterWidget()
}
