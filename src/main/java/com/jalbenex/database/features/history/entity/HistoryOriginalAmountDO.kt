/*
 * Pairs a nullable currency with a nullable Float amount as two columns.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo
import app.strings.NativeHelper

data class HistoryOriginalAmountDO(
    @ColumnInfo
    val currency: String?,
    @ColumnInfo
    val value: Float?
) {
    /**
     * Null fields print as "null".
     */
    override fun toString(): String =
        NativeHelper.getString(10953) + currency + ", value=" + value + ")"
}
