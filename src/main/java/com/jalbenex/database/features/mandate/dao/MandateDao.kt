/*
 * Stores mandates in the Mandate table and reads them back. observeAll returns a Flow of every
 * row, findById looks up one row by its primary key, and replaceAll swaps the whole table for a
 * new list.
 */
package com.jalbenex.database.features.mandate.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.mandate.entity.MandateDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MandateDao : RoomDao<MandateDO>() {

    /**
     * The delete and the insert run in one transaction, so if insertAll fails the delete is rolled
     * back. An empty list leaves the table empty.
     */
    @Transaction
    open fun replaceAll(mandates: List<MandateDO>) {
        deleteAll()
        insertAll(mandates.map { it })
    }

    @Query(value = "DELETE FROM Mandate")
    abstract fun deleteAll()

    @Query(value = "SELECT * FROM Mandate")
    abstract fun observeAll(): Flow<List<MandateDO>>

    /**
     * Returns null when no row has this id.
     */
    @Transaction
    @Query(value = "SELECT * FROM Mandate WHERE id = :mandateId")
    abstract fun findById(mandateId: String): MandateDO?
}
