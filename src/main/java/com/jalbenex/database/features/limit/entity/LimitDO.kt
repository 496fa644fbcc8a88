/*
 * Room entity for one limit, keyed by its key string, holding current and maximum amounts plus
 * optional percentage, flat and minimum fee values.
 */
package com.jalbenex.database.features.limit.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "limit")
data class LimitDO(
    @PrimaryKey
    val key: String,
    @ColumnInfo
    var current: Float,
    @ColumnInfo
    var max: Float,
    @ColumnInfo
    var maxType: String,
    @ColumnInfo
    var isUpgradable: String?,
    @ColumnInfo
    val feePercent: Float?,
    @ColumnInfo
    val feeFlat: Float?,
    @ColumnInfo
    var minimumFeeAmount: Float?,
    @ColumnInfo
    var type: String,
) {
    companion object
}
