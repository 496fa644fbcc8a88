/*
 * Replaces the category table as a whole: deleteAllCategories then insertCategories, since plain
 * @Insert aborts on an id already stored; observeCategories re-emits the full list after each
 * change.
 */
package com.jalbenex.database.features.spendingssummary.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategoryDO
import kotlinx.coroutines.flow.Flow

@Dao
interface SpendingsCategoriesDao {

	@Query("SELECT * FROM SpendingsCategoryDO")
	fun observeCategories(): Flow<List<SpendingsCategoryDO>>

	@Insert
	suspend fun insertCategories(categories: List<SpendingsCategoryDO>)

	@Query("DELETE FROM SpendingsCategoryDO")
	suspend fun deleteAllCategories()
}
