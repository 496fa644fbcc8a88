/*
 * Room DAO for ABTestingKeyValueDO rows: the whole set is swapped at once and watched as an Rx
 * stream.
 */
package com.jalbenex.database.features.abtesting.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.abtesting.entity.ABTestingKeyValueDO
import io.reactivex.Flowable

@Dao
abstract class ABTestingKeyValueDao : RoomDao<ABTestingKeyValueDO>() {

    /**
     * Delete and insert share one transaction, so a failing insert rolls back the delete.
     */
    @Transaction
    open fun replaceAll(abTestingKVs: List<ABTestingKeyValueDO>) {
        deleteAll()
        insertAll(abTestingKVs)
    }

    @Query("DELETE FROM AbTestingKeyValueDO")
    abstract fun deleteAll()

    /**
     * Re-emits the full table after each committed change.
     */
    @Transaction
    @Query("SELECT * FROM AbTestingKeyValueDO")
    abstract fun observeAll(): Flowable<List<ABTestingKeyValueDO>>
}
