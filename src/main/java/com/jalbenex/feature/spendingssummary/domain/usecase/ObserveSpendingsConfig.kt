/*
 * Hands callers the flow of all spendings configs from the repository injected as "local". The
 * Unit parameter is never read.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsConfig
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveSpendingsConfig @Inject constructor(
    @Named("local") private val localRepository: SpendingsSummaryRepository,
) : FlowableUseCase<Unit, List<SpendingsConfig>>() {

    override suspend fun run(params: Unit): Flow<List<SpendingsConfig>> {
        // No filtering or mapping is applied, so each emission is the repository's config list as
        // it stands.
        return localRepository.observeSpendingsConfigs()
    }
}
