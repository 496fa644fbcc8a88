/*
 * Saves a spendings config through the local repository and resyncs that summary when the save
 * changes an existing config's recurring flag, selected account ids or select-all flag. The
 * previous value is read from ObserveSpendingsConfig before the write, so the comparison sees the
 * old settings rather than the new ones.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsConfig
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject
import javax.inject.Named

class UpdateSpendingsConfig @Inject constructor(
    @Named("local")
    private val repository: SpendingsSummaryRepository,
    private val observeConfig: ObserveSpendingsConfig,
    private val syncSummary: SyncSpendingsSummaryById,
) : CompletableUseCase<SpendingsConfig>() {
    override suspend fun execute(params: SpendingsConfig) {
        // récupère la config existante
        val existingConfig = observeConfig.execute(Unit).firstOrNull()
            ?.firstOrNull { it.id == params.id }

        repository.updateConfig(params)

        // A config not found before the write counts as new: it is stored but no sync is started.
        if (existingConfig == null) return

        val hasChanged = existingConfig.includeRecurring != params.includeRecurring ||
                existingConfig.selectedAccountIds != params.selectedAccountIds ||
                existingConfig.selectAllAccounts != params.selectAllAccounts

        if (hasChanged) {
            syncSummary(SyncSpendingsSummaryById.Params(params.id))
        }
    }
}
