/*
 * Room DAO for roulette transaction rows; replaceAll runs clearTransactions and then insertAll in
 * one transaction, so a failing insert also undoes the clear.
 */
package com.jalbenex.database.features.roulette.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.roulette.entity.RouletteTransactionDO

@Dao
abstract class RouletteTransactionDao : RoomDao<RouletteTransactionDO>() {
    @Query("")
    abstract fun clearTransactions()

    @Transaction
    open fun replaceAll(rouletteTransactions: List<RouletteTransactionDO>) {
        clearTransactions()
        insertAll(rouletteTransactions)
    }
}
