/*
 * Room entity for one roulette transaction, linked to its RouletteDO through rouletteId.
 */
package com.jalbenex.database.features.roulette.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Composite key: the same id may repeat across roulettes, but not within one.
 */
@Entity(primaryKeys = ["id", "rouletteId"])
data class RouletteTransactionDO(
    @ColumnInfo val id: String,
    @ColumnInfo val rouletteId: Long,
    @ColumnInfo val amount: Float,
    @ColumnInfo val firstName: String?,
    @ColumnInfo val dateWon: String?,
    @ColumnInfo val imageUrl: String?,
    @ColumnInfo val merchantName: String?,
    @ColumnInfo val rouletteTransactionType: String
) {
    companion object
}
