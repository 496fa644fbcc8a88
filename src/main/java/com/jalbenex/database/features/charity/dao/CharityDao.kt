/*
 * Room access to the charity table. replaceAll swaps the whole table in one transaction, so no
 * reader sees it empty or half filled, and observeAll emits the full list again after each change.
 */
package com.jalbenex.database.features.charity.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.charity.entity.CharityDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CharityDao: RoomDao<CharityDO>() {
    @Transaction
    open fun replaceAll(charities: List<CharityDO>) {
        deleteAll()
        insertAll(charities)
    }

    @Query("DELETE FROM CharityDO")
    abstract fun deleteAll()

    @Query("SELECT * FROM CharityDO")
    @Transaction
    abstract fun observeAll(): Flow<List<CharityDO>>
}
