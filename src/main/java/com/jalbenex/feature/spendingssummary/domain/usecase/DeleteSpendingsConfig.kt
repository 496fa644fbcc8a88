/*
 * Deletes the spendings config with the given id through the repository injected as "local"; the
 * use case returns no value.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import javax.inject.Inject
import javax.inject.Named

class DeleteSpendingsConfig @Inject constructor(
    @Named("local") private val localRepository: SpendingsSummaryRepository,
) : CompletableUseCase<DeleteSpendingsConfig.Params>() {

    /**
     * Holds only the numeric id of the config to delete.
     */
    data class Params(val configId: Int)

    override suspend fun run(params: Params) {
        localRepository.deleteSpendingConfig(params.configId)
    }
}
