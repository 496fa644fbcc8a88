/*
 * Builds and stores the spendings summary of one config. It reads the eligible accounts and the
 * config list, and narrows the accounts to those the config selects unless it selects all. It then
 * fetches the summary remotely and saves it locally, tagged with the config id.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsConfig
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsSummary
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.firstOrNull

class SyncSpendingsSummaryById @Inject constructor(
    @Named("network") private val remoteRepository: SpendingsSummaryRepository,
    @Named("local") private val localRepository: SpendingsSummaryRepository,
    private val observeSpendingsConfig: ObserveSpendingsConfig,
    private val observeSpendingsSummaryAccounts: ObserveSpendingsSummaryAccounts,
) : CompletableUseCase<SyncSpendingsSummaryById.Params>() {

    data class Params(val configId: Int)

    override suspend fun run(params: Params) {
        /**
         * Waits for the first non-empty account list, and uses an empty list if the flow ends
         * before one arrives.
         */
        val eligibleAccounts = observeSpendingsSummaryAccounts.execute(Unit)
            .firstOrNull { it.isNotEmpty() }
            .orEmpty()
        val configs = observeSpendingsConfig.execute(Unit).firstOrNull()
        /**
         * This is also thrown when the config flow ends without emitting, since configs is then
         * null.
         */
        val currentConfig = configs?.find { it.id == params.configId }
            ?: throw IllegalArgumentException("No config id found with id(${params.configId})")
        if (currentConfig.selectAllAccounts) {
            syncSpendingsSummary(eligibleAccounts, currentConfig)
        } else {
            val configAccountIds = currentConfig.selectedAccountIds
            // Selected ids without a matching eligible account are dropped: ids [1, 3] with
            // eligible accounts 1 and 2 keep only account 1.
            val filteredAccounts = eligibleAccounts.filter { configAccountIds.contains(it.id) }
            syncSpendingsSummary(filteredAccounts, currentConfig)
        }
    }

    private suspend fun syncSpendingsSummary(
        accounts: List<ActiveAccount>,
        config: SpendingsConfig,
    ) {
        // Without accounts, an empty summary is stored instead of asking the remote repository.
        val summary = when (accounts.isEmpty()) {
            true -> SpendingsSummary.EMPTY
            else -> remoteRepository.getSpendingsSummary(accounts = accounts, includeRecurring = config.includeRecurring)
        }.withConfigId(config.id)
        // Both the empty summary and the fetched one reach this point tagged with the config id.
        localRepository.saveSpendingsSummary(summary)
    }
}
