/*
 * Room data access for insurance records: replace() swaps the table's contents for one record, and
 * getAllFlowable() streams every row, emitting again when the table changes.
 */
package com.jalbenex.database.features.insurance.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.insurance.entity.InsuranceInfoDO
import io.reactivex.Flowable

@Dao
abstract class InsuranceDao : RoomDao<InsuranceInfoDO>() {

    /**
     * Both steps share one transaction, so if the insert fails, the delete is rolled back too.
     */
    @Transaction
    open suspend fun replace(info: InsuranceInfoDO) {
        deleteAll()
        insert(info)
    }

    @Query("DELETE FROM InsuranceInfoDO")
    abstract suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM InsuranceInfoDO")
    abstract fun getAllFlowable(): Flowable<List<InsuranceInfoDO>>
}
