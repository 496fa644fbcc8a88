/*
 * Streams the accounts that the spendings summary works with. The account repository's reactive
 * stream is turned into a coroutine Flow. Each emitted list is narrowed to ActiveAccount instances
 * and then filtered by the helper's inclusion rule, so each repository emission produces one
 * filtered list.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.spendingssummary.SpendingsSummaryHelper
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class ObserveSpendingsSummaryAccounts @Inject constructor(
    @Named("local") private val accountRepository: AccountRepository,
    private val spendingsSummaryHelper: SpendingsSummaryHelper
) : FlowableUseCase<Unit, List<ActiveAccount>>() {

    override suspend fun execute(params: Unit): Flow<List<ActiveAccount>> {
        // Non-active account types are removed before the helper is consulted, so
        // isAccountIncluded only ever receives ActiveAccount values. An empty repository list is
        // passed on as an empty list rather than suppressed.
        return accountRepository.observeAccounts()
            .asFlow()
            .map { list -> list.filterIsInstance<ActiveAccount>() }
            .map { activeAccounts ->
                activeAccounts.filter { spendingsSummaryHelper.isAccountIncluded(it) }
            }
    }
}
