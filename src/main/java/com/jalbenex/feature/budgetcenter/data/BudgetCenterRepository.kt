/*
 * Storage contract for the collected-savings record. Reads, inserts, updates, flag changes and
 * deletes work on the database object, while observeCollected streams the domain model instead.
 */
package com.jalbenex.feature.budgetcenter.data

import com.jalbenex.database.features.budgetcenter.entity.SumeriaPlusSavingsCollectedDO
import com.jalbenex.feature.budgetcenter.api.domain.model.SumeriaPlusSavingsCollected
import kotlinx.coroutines.flow.Flow

interface BudgetCenterRepository {
    suspend fun markAnimationPlayed(sumeriaPlusSavingsCollectedDO: SumeriaPlusSavingsCollectedDO)
    suspend fun deleteCollected(sumeriaPlusSavingsCollectedDO: SumeriaPlusSavingsCollectedDO)
    /**
     * A null result means no record is stored.
     */
    suspend fun getCollected(): SumeriaPlusSavingsCollectedDO?
    suspend fun insertCollected(amount: String)
    suspend fun updateCollectedAmount(sumeriaPlusSavingsCollectedDO: SumeriaPlusSavingsCollectedDO, amount: String)
    suspend fun observeCollected(): Flow<SumeriaPlusSavingsCollected?>
}
