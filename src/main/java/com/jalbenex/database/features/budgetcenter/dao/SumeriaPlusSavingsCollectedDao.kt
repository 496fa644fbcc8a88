/*
 * Room DAO that reads the SumeriaPlusSavingsCollectedDO row, either as a stream or once.
 */
package com.jalbenex.database.features.budgetcenter.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.budgetcenter.entity.SumeriaPlusSavingsCollectedDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SumeriaPlusSavingsCollectedDao : RoomDao<SumeriaPlusSavingsCollectedDO>() {
    /**
     * The Flow emits again whenever the table changes, and emits null while no row exists.
     */
    @Query("")
    abstract fun observeCollected(): Flow<SumeriaPlusSavingsCollectedDO?>
    @Query("")
    abstract fun findCollected(): SumeriaPlusSavingsCollectedDO?
}
