/*
 * Room entity for one fee entry, stored in the fee table and tied to a parentTimelineFees row
 * through parentDateStart.
 */
package com.jalbenex.database.features.limit.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import org.joda.time.LocalDateTime

/**
 * The composite key lets the same date appear under different parents, and CASCADE deletes or
 * rewrites the child fees when a parent dateStart is deleted or changed.
 */
@Entity(
    tableName = "fee",
    primaryKeys = ["date", "parentDateStart"],
    foreignKeys = [
        ForeignKey(
            entity = TimelineFeesDO::class,
            parentColumns = ["dateStart"],
            childColumns = ["parentDateStart"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
    ]
)
data class FeeDO(
    @ColumnInfo
    val limit: String,
    @ColumnInfo
    var refType: String,
    @ColumnInfo
    var fees: Float,
    @ColumnInfo
    var status: String,
    @ColumnInfo
    var billingId: Int,
    @ColumnInfo
    val parentDateStart: LocalDateTime,
    @ColumnInfo
    val date: String,
) {
    companion object
}
