/*
 * Keeps the stored login record, which is swapped out whole rather than edited.
 */
package com.jalbenex.database.features.handle2fa.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.handle2fa.entity.Login2FADO

@Dao
abstract class Login2FADao : RoomDao<Login2FADO>() {

    /**
     * The transaction makes the delete and insert atomic, and the order matters: inserting first
     * would let deleteAll remove the new row.
     */
    @Transaction
    open fun replace(info: Login2FADO) {
        deleteAll()
        insert(info)
    }

    @Transaction
    @Query("")
    abstract fun getLatest(): Login2FADO?

    @Query("")
    abstract fun deleteAll()
}
