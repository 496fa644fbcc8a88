/*
 * Creates a new default spendings config through the repository injected as "local". It then saves
 * an empty spendings summary tied to that config's id and returns the config.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsConfig
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsSummary
import javax.inject.Inject
import javax.inject.Named

class CreateSpendingsConfig @Inject constructor(
    @Named("local") private val localRepository: SpendingsSummaryRepository,
) : SingleUseCase<Unit, SpendingsConfig>() {

    override suspend fun run(params: Unit): SpendingsConfig {
        // The summary can only be saved after creation returns, because it needs the generated id;
        // if saving throws, this code does not remove the config it has already created.
        return localRepository.createNewDefaultConfig()
            .also { config ->
                localRepository.saveSpendingsSummary(
                    SpendingsSummary.EMPTY.withConfigId(config.id)
                )
            }
    }
}
