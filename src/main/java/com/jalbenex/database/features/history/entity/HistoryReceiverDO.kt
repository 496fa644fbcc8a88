/*
 * Keeps a receiver's id, name, default name and type as nullable columns.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo
import app.strings.NativeHelper

data class HistoryReceiverDO(
    @ColumnInfo
    val id: String?,
    @ColumnInfo
    val name: String?,
    @ColumnInfo
    val defaultName: String?,
    @ColumnInfo
    val type: String?
) {
    /**
     * The prefix comes from NativeHelper.getString, and null fields print as "null".
     */
    override fun toString(): String =
        NativeHelper.getString(20088) + id + ", name=" + name + ", defaultName=" + defaultName + ", type=" + type + ")"
}
