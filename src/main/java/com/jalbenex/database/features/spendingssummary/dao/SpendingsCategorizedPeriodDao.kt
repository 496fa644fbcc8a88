/*
 * Stores per-category amounts for periods in batches and removes them only as a whole set for one
 * spendingsConfigId.
 */
package com.jalbenex.database.features.spendingssummary.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategorizedPeriodDO

@Dao
interface SpendingsCategorizedPeriodDao {

	@Insert
	suspend fun insertCategorizedPeriods(categorizedPeriods: List<SpendingsCategorizedPeriodDO>)

	@Query("DELETE FROM SpendingsCategorizedPeriodDO WHERE spendingsConfigId = :configId")
	suspend fun deleteByConfigId(configId: Int)
}
