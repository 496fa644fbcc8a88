/*
 * Hands callers the category-list flow from the repository injected as "local". The nullable Unit
 * parameter is never read.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveCategories @Inject constructor(
    @Named("local") private val localRepository: SpendingsSummaryRepository,
) : FlowableUseCase<Unit?, List<SpendingsCategory>>() {

    override suspend fun run(params: Unit?): Flow<List<SpendingsCategory>> {
        // No mapping is applied, so each emitted list is exactly what the repository emits.
        return localRepository.observeCategories()
    }
}
