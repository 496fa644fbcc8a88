/*
 * Sync step that recomputes the amount saved around the current time and reconciles it with the
 * locally stored collected-savings record. GetTotalSaved is queried for the range between the
 * floor and ceiling variants of now. The purposes of the first returned month are then summed and
 * formatted as a two-decimal string. That string is compared with the stored amount to choose
 * between insert, delete-then-insert, no change, or update.
 */
package com.jalbenex.feature.budgetcenter.domain.usecase

import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.commaToDot
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import org.joda.time.LocalDateTime

class SyncSumeriaPlusSavingsCollected
    @Inject
    constructor(
        private val getTotalSaved: GetTotalSaved,
        @Local
        private val budgetCenterLocalRepository: BudgetCenterRepository,
    ) : SyncUseCase() {
        override val feature: SyncFeature = SyncFeature.SUMERIA_PLUS_SAVINGS_COLLECTED

        override suspend fun doSync() {
            val currentDate = LocalDateTime.now()
            val totalSaved =
                getTotalSaved.execute(
                    GetTotalSaved.Params(
                        startDate = currentDate.floorToMinimumVariant(),
                        endDate = currentDate.ceilToMaximumVariant(),
                    ),
                )
            // A null result, no months or no purposes all give 0. For example, purposes of 10.5
            // and 4.25 are summed as Double to 14.75, then narrowed to Float.
            val onCallTotalSaved =
                totalSaved?.months?.firstOrNull()?.purposes?.sumOf { purpose ->
                    purpose.sum.toDouble()
                }?.toFloat() ?: 0f
            // "%.2f" follows the default locale and may produce "14,75". The string goes through
            // commaToDot before it is stored, because it is read back later with toFloat.
            val currentCollectedAmount = "%.2f".format(onCallTotalSaved).commaToDot()
            val localCollectedAmount = budgetCenterLocalRepository.getCollected()
            // The null case is checked first, so the later branches can read
            // currentCollectedAmount without a null check.
            when {
                localCollectedAmount == null -> budgetCenterLocalRepository.insertCollected(currentCollectedAmount)
                // A drop replaces the record instead of updating it. For example, stored 20.00 and
                // now 14.75 deletes the old record and inserts a new one, as on a first sync.
                localCollectedAmount.currentCollectedAmount.toFloat() > currentCollectedAmount.toFloat() ->
                    {
                        // The delete runs before the insert, so the old record is gone before its
                        // replacement is added.
                        budgetCenterLocalRepository.deleteCollected(localCollectedAmount)
                        budgetCenterLocalRepository.insertCollected(currentCollectedAmount)
                    }
                // Both sides are compared as parsed floats, not as strings. A higher new amount
                // falls through to updateCollectedAmount on the existing record.
                localCollectedAmount.currentCollectedAmount.toFloat() ==
                    currentCollectedAmount.toFloat() -> Unit // Do Nothing
                else ->
                    budgetCenterLocalRepository.updateCollectedAmount(
                        localCollectedAmount,
                        currentCollectedAmount,
                    )
            }
        }
    }
