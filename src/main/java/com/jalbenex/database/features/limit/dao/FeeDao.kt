/*
 * Room DAO for FeeDO rows, adding to the generic RoomDao base one delete that takes a start
 * timestamp.
 */
package com.jalbenex.database.features.limit.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.limit.entity.FeeDO
import org.joda.time.LocalDateTime

@Dao
abstract class FeeDao : RoomDao<FeeDO>() {
    @Query("")
    abstract fun deleteFeesBefore(dateStart: LocalDateTime)
}
