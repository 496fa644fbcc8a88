/*
 * Stores periods and observes them with their categorized amounts; the Flow re-emits when Room
 * sees PeriodDO or SpendingsCategorizedPeriodDO change, and deleteByConfigId clears one config's
 * periods.
 */
package com.jalbenex.database.features.spendingssummary.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalbenex.database.features.spendingssummary.entity.PeriodDO
import com.jalbenex.database.features.spendingssummary.entity.SpendingsPeriodFullDO
import kotlinx.coroutines.flow.Flow

@Dao
interface SpendingsPeriodsDao {

	@Insert
	suspend fun insertPeriod(period: PeriodDO)

	@Query("SELECT * FROM PeriodDO")
	fun observePeriods(): Flow<List<SpendingsPeriodFullDO>>

	@Query("DELETE FROM PeriodDO WHERE spendingsConfigId = :configId")
	suspend fun deleteByConfigId(configId: Int)
}
