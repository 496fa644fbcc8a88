/*
 * Room entity whose only column, the start timestamp, is also the key that FeeDO rows point to.
 */
package com.jalbenex.database.features.limit.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity(tableName = "parentTimelineFees")
data class TimelineFeesDO(
    @ColumnInfo
    @PrimaryKey
    val dateStart: LocalDateTime,
) {
    companion object
}
