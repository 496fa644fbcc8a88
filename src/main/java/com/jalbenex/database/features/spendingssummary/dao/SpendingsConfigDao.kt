/*
 * Stores, lists and deletes spending configs with their account and category links; with no
 * foreign keys declared, deleteByConfigId removes only the config row.
 */
package com.jalbenex.database.features.spendingssummary.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigDO
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigFullDO
import kotlinx.coroutines.flow.Flow

@Dao
interface SpendingsConfigDao {

	/**
	 * Returns the SQLite rowid, which equals id for this Int primary key.
	 */
	@Insert
	suspend fun insertConfig(spendingsConfig: SpendingsConfigDO): Long

	@Query("SELECT * FROM SpendingsConfigDO")
	fun observeConfigs(): Flow<List<SpendingsConfigFullDO>>

	@Query("SELECT * FROM SpendingsConfigDO")
	suspend fun getAllConfigs(): List<SpendingsConfigFullDO>

	@Query("DELETE FROM SpendingsConfigDO WHERE id = :configId")
	suspend fun deleteByConfigId(configId: Int)
}
