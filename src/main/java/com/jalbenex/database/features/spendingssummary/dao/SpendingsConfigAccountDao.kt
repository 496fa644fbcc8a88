/*
 * Keeps the link rows naming which accounts a config selects; both calls block rather than
 * suspend, so Room requires them off the main thread.
 */
package com.jalbenex.database.features.spendingssummary.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigAccountDO

@Dao
interface SpendingsConfigAccountDao {

	@Insert
	fun insertConfigAccounts(spendingsConfigAccounts: List<SpendingsConfigAccountDO>)

	@Query("DELETE FROM SpendingsConfigAccountDO WHERE spendingsConfigId = :configId")
	fun deleteByConfigId(configId: Int)
}
