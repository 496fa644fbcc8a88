/*
 * Use case that streams the collected savings from the repository bound under the Local qualifier.
 * The execute parameter is Unit, so every call observes the same single record.
 */
package com.jalbenex.feature.budgetcenter.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.budgetcenter.api.domain.model.SumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.api.domain.usecase.ObserveSumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ObserveSumeriaPlusSavingsCollectedImpl
    @Inject
    constructor(
        @Local
        private val budgetCenterLocalRepository: BudgetCenterRepository,
    ) : ObserveSumeriaPlusSavingsCollected() {
        // filterNotNull drops any null the local flow emits, so subscribers only receive actual
        // records and simply wait while none exists.
        override suspend fun execute(params: Unit): Flow<SumeriaPlusSavingsCollected> =
            budgetCenterLocalRepository.observeCollected().filterNotNull()
    }
