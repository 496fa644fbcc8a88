package com.jalbenex.feature.history.view.composable

import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.SharedMoneyPotAccount
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import org.joda.time.LocalDateTime

/** Creation time of the main account, or null when the accounts hold no main account. */
internal val HistoryUIState.Success.mainAccountTime: LocalDateTime?
    get() = historySubUIState.allAccounts.filterIsInstance<MainAccount>().firstOrNull()?.createdAt

/** The accounts that are not money pots, in the order of the accounts list. */
internal val HistoryUIState.Success.sortedNonPotAccounts: List<ActiveAccount>
    get() = historySubUIState.allAccounts.filterNot { it is SharedMoneyPotAccount }

/** The non-pot accounts that the account filter selects, in the same order. */
internal val HistoryUIState.Success.matchedSortedAccounts: List<ActiveAccount>
    get() = sortedNonPotAccounts.filter { account ->
        historySubUIState.historyFilters.accountFilter.accounts.any(account::matchesHistoryAccount)
    }

/**
 * Copy with only the account filter replaced by the given accounts. An empty list means no account
 * filter, as in [AccountFilterApplier].
 */
internal fun HistoryFilters.withAccounts(accounts: List<ActiveAccount>, @Suppress("UNUSED_PARAMETER") isSelected: Boolean): HistoryFilters =
    copy(
        accountFilter = accountFilter.copy(
            noFilter = accounts.isEmpty(),
            accounts = accounts.map { it.toHistoryAccount() },
        ),
    )
