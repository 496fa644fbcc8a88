/*
 * Room DAO for roulette rows; replaceFull runs clearRoulettes and then upsert in one transaction,
 * so both steps commit or fail together.
 */
package com.jalbenex.database.features.roulette.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.roulette.entity.RouletteDO
import com.jalbenex.database.features.roulette.entity.RouletteFullDO
import io.reactivex.Flowable

@Dao
abstract class RouletteDao : RoomDao<RouletteDO>() {
    /**
     * Room fills the relation with separate queries, and the transaction keeps the parent and
     * child reads consistent.
     */
    @Query("")
    @Transaction
    abstract fun observeFullRoulettes(): Flowable<List<RouletteFullDO>>

    @Query("")
    abstract fun clearRoulettes()

    @Transaction
    open fun replaceFull(rouletteFullDO: RouletteFullDO) {
        clearRoulettes()
        upsert(rouletteFullDO.roulette)
    }
}
