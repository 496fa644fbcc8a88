/*
 * Adapts the account widget view model's scroll-completed handler into a no-argument callback,
 * forwarding every call unchanged.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.home.bank.viewmodel.BankHomeAccountWidgetViewModel

private class AccountsScrollCompleted(
    private val viewModel: BankHomeAccountWidgetViewModel,
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onAccountsScrollCompleted()
    }
}
