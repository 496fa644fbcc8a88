/*
 * Room DAO for DealDO rows, inheriting its operations from RoomDao.
 */
package com.jalbenex.database.features.deal.dao

import androidx.room.Dao
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.deal.entity.DealDO

@Dao
abstract class DealDao : RoomDao<DealDO>()
