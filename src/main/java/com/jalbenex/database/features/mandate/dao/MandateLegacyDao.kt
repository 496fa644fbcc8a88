/*
 * Keeps legacy mandates in their own MandateLegacy table. observeAll exposes every row as a Flow,
 * and replaceAll swaps the table contents for a new list.
 */
package com.jalbenex.database.features.mandate.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.mandate.entity.MandateLegacyDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MandateLegacyDao : RoomDao<MandateLegacyDO>() {

    /**
     * The delete and the insert share one transaction, so a failed insert keeps the old rows.
     */
    @Transaction
    open fun replaceAll(mandates: List<MandateLegacyDO>) {
        deleteAll()
        insertAll(mandates.map { it })
    }

    @Query(value = "DELETE FROM MandateLegacy")
    abstract fun deleteAll()

    @Query(value = "SELECT * FROM MandateLegacy")
    abstract fun observeAll(): Flow<List<MandateLegacyDO>>
}
