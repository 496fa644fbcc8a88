/*
 * Records roulette state as three non-null flags and a Float reward amount, each column named
 * after its property.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo
import app.strings.NativeHelper

data class HistoryRouletteDO(
    @ColumnInfo
    val eligible: Boolean,
    @ColumnInfo
    val revealed: Boolean,
    @ColumnInfo
    val rewardAmount: Float,
    @ColumnInfo
    val winning: Boolean
) {
    /**
     * Every field is non-null, so no value here prints as "null".
     */
    override fun toString(): String =
        NativeHelper.getString(5660) + eligible + ", revealed=" + revealed + ", rewardAmount=" + rewardAmount +
            ", winning=" + winning + ")"
}
