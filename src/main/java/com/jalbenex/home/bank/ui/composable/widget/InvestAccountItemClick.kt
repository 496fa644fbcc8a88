/*
 * Function object that runs the captured onClick callback when invoked.
 */
package com.jalbenex.home.bank.ui.composable.widget

internal class InvestAccountItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
