/*
 * Room access to the RefereeDO table: reads stream every row as a Flow, and writes swap the whole
 * table for a new list.
 */
package com.jalbenex.database.features.referral.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.features.referral.entity.RefereeDO
import kotlinx.coroutines.flow.Flow

@Dao
interface RefereesDao {

    @Query("SELECT * FROM RefereeDO")
    fun observeReferees(): Flow<List<RefereeDO>>

    @Query("DELETE FROM RefereeDO")
    suspend fun deleteAll()

    @Insert
    suspend fun insertAll(periods: List<RefereeDO>)

    /**
     * Delete and insert share one transaction, so observers never see an empty table, and a failed
     * insert, such as a duplicate memberId, undoes the delete.
     */
    @Transaction
    suspend fun replaceReferees(referees: List<RefereeDO>) {
        deleteAll()
        insertAll(referees)
    }
}
