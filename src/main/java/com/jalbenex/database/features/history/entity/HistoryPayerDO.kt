/*
 * Keeps a payer's id, name, picture and type as nullable columns named after each property.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo
import app.strings.NativeHelper

data class HistoryPayerDO(
    @ColumnInfo
    val id: String?,
    @ColumnInfo
    val name: String?,
    @ColumnInfo
    val picture: String?,
    @ColumnInfo
    val type: String?
) {
    /**
     * The prefix comes from NativeHelper.getString, and null fields print as "null".
     */
    override fun toString(): String =
        NativeHelper.getString(661) + id + ", name=" + name + ", picture=" + picture + ", type=" + type + ")"
}
