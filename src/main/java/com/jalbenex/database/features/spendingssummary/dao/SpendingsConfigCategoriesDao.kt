/*
 * Keeps the link rows naming which categories a config selects; both calls block rather than
 * suspend, so Room requires a background thread.
 */
package com.jalbenex.database.features.spendingssummary.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigCategoryDO

@Dao
interface SpendingsConfigCategoriesDao {

	@Insert
	fun insertConfigCategories(spendingsConfigCategories: List<SpendingsConfigCategoryDO>)

	@Query("DELETE FROM SpendingsConfigCategoryDO WHERE spendingsConfigId = :configId")
	fun deleteByConfigId(configId: Int)
}
