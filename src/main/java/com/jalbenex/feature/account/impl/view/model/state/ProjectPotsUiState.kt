/*
 * Screen state for project pots; defaults give an empty list and both flags off.
 */
package com.jalbenex.feature.account.impl.view.model.state

import com.jalbenex.feature.account.model.v2.SubAccount

data class ProjectPotsUiState(
    val projectAccounts: List<SubAccount> = listOf(),
    val hasBonusPrimeStatus: Boolean = false,
    val isBonusNewRateEnabled: Boolean = false
)
