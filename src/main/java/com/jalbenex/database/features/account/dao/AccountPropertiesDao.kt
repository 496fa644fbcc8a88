/*
 * Room DAO for AccountPropertiesDO rows, found and deleted by id.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.AccountPropertiesDO

@Dao
abstract class AccountPropertiesDao : RoomDao<AccountPropertiesDO>() {

    /**
     * A blocking lookup that returns null when no row has the id. The builder allows no
     * main-thread queries, so Room rejects a call from the main thread.
     */
    @Transaction
    @Query("SELECT * FROM AccountPropertiesDO WHERE id = :id")
    abstract fun findById(id: Long): AccountPropertiesDO?

    @Query("DELETE FROM AccountPropertiesDO WHERE id = :id")
    abstract fun deleteById(id: Long)

    /**
     * Room expands the list into one placeholder per id.
     */
    @Query("DELETE FROM AccountPropertiesDO WHERE id in (:ids)")
    abstract fun deleteByIds(ids: List<Long>)
}
