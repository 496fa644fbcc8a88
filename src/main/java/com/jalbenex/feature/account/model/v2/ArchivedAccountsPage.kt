/*
 * One page of archived sub-accounts, flagged when no further pages follow.
 */
package com.jalbenex.feature.account.model.v2

data class ArchivedAccountsPage(
    val accounts: List<SubAccount>,
    val isLastPage: Boolean,
)
