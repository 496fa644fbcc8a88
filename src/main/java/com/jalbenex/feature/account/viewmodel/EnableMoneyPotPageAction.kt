/*
 * A no-argument action that passes the MoneyPotPageEnabled state to the view model's
 * accountStateLiveData.n each time it is invoked.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountState.MoneyPotPageEnabled

internal class EnableMoneyPotPageAction(viewModel: AccountViewModel) : () -> Unit {

    private var viewModel: AccountViewModel = viewModel

    override fun invoke() {
        updateMoneyPotPageEnabled()
    }

    private fun updateMoneyPotPageEnabled() {
        viewModel.accountStateLiveData.n(MoneyPotPageEnabled)
    }
}
