/*
 * Room table of referee bonus data keyed by memberId, holding interest as text, its rate and a
 * threshold flag.
 */
package com.jalbenex.database.features.bonustab.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BonusRefereeDO(
    @PrimaryKey
    @ColumnInfo
    val memberId: String,
    @ColumnInfo
    val interest: String,
    @ColumnInfo
    val interestRate: Double,
    @ColumnInfo
    val isAboveThreshold: Boolean
) {
    companion object
}
