/*
 * Room entity for a deal: its start and end times are java.util.Date, the minimum and achieved
 * amounts are Float, and every other attribute is a string. Room can persist the Date columns only
 * through a TypeConverter.
 */
package com.jalbenex.database.features.deal.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class DealDO(
    @PrimaryKey val id: String,
    @ColumnInfo val name: String,
    @ColumnInfo val startTime: Date,
    @ColumnInfo val endTime: Date,
    @ColumnInfo val label: String,
    @ColumnInfo val description: String,
    @ColumnInfo val recurrence: String,
    @ColumnInfo val globalMinAmount: Float,
    @ColumnInfo val repeat: String,
    @ColumnInfo val active: String,
    @ColumnInfo val achievedTime: String,
    @ColumnInfo val achievedAmount: Float,
    @ColumnInfo val type: String
) {
    companion object {}
}
