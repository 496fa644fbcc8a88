/*
 * Room DAO with a one-shot read of a BITokenDO.
 */
package com.jalbenex.database.features.budgetinsight.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.budgetinsight.entity.BITokenDO

@Dao
abstract class BITokenDao : RoomDao<BITokenDO>() {

    /**
     * Returns null when no token row exists.
     */
    @Query("")
    abstract fun findToken(): BITokenDO?
}
