/*
 * Room entity for one roulette summary row, keyed by id, which RouletteFullDO matches to
 * transaction rows through rouletteId.
 */
package com.jalbenex.database.features.roulette.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RouletteDO(
    @PrimaryKey var id: Long,
    @ColumnInfo val countLastMonth: Int,
    @ColumnInfo val hasActiveCard: Boolean,
    @ColumnInfo val hasDigitizedCard: Boolean,
    @ColumnInfo val totalAmount: Float
) {
    companion object
}
