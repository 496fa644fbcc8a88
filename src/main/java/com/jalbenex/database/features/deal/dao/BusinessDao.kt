/*
 * Room DAO for BusinessDO rows, inheriting its operations from the generic RoomDao base.
 */
package com.jalbenex.database.features.deal.dao

import androidx.room.Dao
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.deal.entity.BusinessDO

@Dao
abstract class BusinessDao : RoomDao<BusinessDO>()
