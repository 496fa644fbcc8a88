/*
 * Room row with last-seen and current collected amounts kept as text, plus an animation-played
 * flag.
 */
package com.jalbenex.database.features.budgetcenter.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SumeriaPlusSavingsCollectedDO(
    @PrimaryKey
    @ColumnInfo
    val id: Int = 0,
    @ColumnInfo
    val lastSeenCollectedAmount: String,
    @ColumnInfo
    val currentCollectedAmount: String,
    @ColumnInfo
    val isCurrentCollectedAmountAnimationPlayed: Boolean
) {
    companion object
}
