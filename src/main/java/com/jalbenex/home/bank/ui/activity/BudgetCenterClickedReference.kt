/*
 * A no-argument callback that opens the budget center through the wrapped activity when invoked.
 */
package com.jalbenex.home.bank.ui.activity

internal class BudgetCenterClickedReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callBudgetCenterClicked()

    private fun callBudgetCenterClicked() = receiver.openBudgetCenter()
}
