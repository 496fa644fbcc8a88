/*
 * Decides whether fees should be evaluated: true only when fetchForAccount is set and the account
 * state is not AccountLoading.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountState
import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountState.AccountLoading

private suspend fun evaluateFees(fetchForAccount: Boolean, accountState: AccountState): Boolean {
    return fetchForAccount && accountState !is AccountLoading
}
