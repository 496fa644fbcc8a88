/*
 * Room DAO for gateway switch configs, giving a one-shot suspend read and an observable Flow read
 * on top of what RoomDao supplies.
 */
package com.jalbenex.database.features.gateaway.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.gateaway.entity.GatewaySwitchConfigDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GatewayDao : RoomDao<GatewaySwitchConfigDO>() {
    @Query("")
    abstract suspend fun getAllConfigs(): List<GatewaySwitchConfigDO>

    /**
     * Returning Flow lets Room emit the list again whenever the queried table changes.
     */
    @Query("")
    abstract fun observeAllConfigs(): Flow<List<GatewaySwitchConfigDO>>
}
