/*
 * Room data-access interface for CvvDO rows: suspend functions read every row, insert one, and
 * delete either by id or all.
 */
package com.jalbenex.database.features.cvv.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalbenex.database.features.cvv.entity.CvvDO

@Dao
interface CvvDao {
    @Query("")
    suspend fun getAll(): List<CvvDO>

    /**
     * With Room's default ABORT conflict strategy, inserting an id that already exists throws
     * instead of replacing the row.
     */
    @Insert
    suspend fun insert(cvv: CvvDO)

    @Query("")
    suspend fun deleteById(id: String)

    @Query("")
    suspend fun deleteAll()

    companion object {}
}
