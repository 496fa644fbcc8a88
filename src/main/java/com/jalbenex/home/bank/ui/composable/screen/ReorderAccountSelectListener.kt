/*
 * Serves as the click callback for reorder rows, passing the clicked account to a handler that
 * does nothing.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.feature.account.model.v2.account.AccountV2

private object ReorderAccountSelectListener : (AccountV2) -> Unit {
    override fun invoke(p1: AccountV2) {
        p1.let(this::onAccountSelected)
    }

    private fun onAccountSelected(onAccountSelected: AccountV2) {
    }
}
