/*
 * Use case that marks the current collected amount's animation as played on the local record.
 */
package com.jalbenex.feature.budgetcenter.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.budgetcenter.api.domain.usecase.UpdateSumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository
import javax.inject.Inject

class UpdateSumeriaPlusSavingsCollectedImpl
    @Inject
    constructor(
        @Local
        private val budgetCenterRepository: BudgetCenterRepository,
    ) : UpdateSumeriaPlusSavingsCollected() {
        override suspend fun execute(params: Unit) {
            // With no stored record it returns without doing anything. Otherwise it passes the
            // record it just fetched to markAnimationPlayed.
            val collectedAmount = budgetCenterRepository.getCollected() ?: return
            budgetCenterRepository.markAnimationPlayed(collectedAmount)
        }
    }
