/*
 * Room DAO for physical card order status entities, relying solely on the inherited RoomDao
 * operations.
 */
package com.jalbenex.database.features.lydiacard.dao

import androidx.room.Dao

import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.lydiacard.entity.PhysicalCardOrderStatusDO

@Dao
abstract class PhysicalCardOrderStatusDao : RoomDao<PhysicalCardOrderStatusDO>() {
}
