/*
 * Room DAO for BestPracticeUserDO rows, with all its operations inherited from the generic
 * RoomDao.
 */
package com.jalbenex.database.features.bestpractices.dao

import androidx.room.Dao
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.bestpractices.entity.BestPracticeUserDO

@Dao
abstract class BestPracticeUserDao : RoomDao<BestPracticeUserDO>()
