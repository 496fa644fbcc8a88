/*
 * Keeps a recipient's nullable id, name and picture with a non-null registration flag, which Room
 * stores as an integer.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo
import app.strings.NativeHelper

data class HistoryRecipientDO(
    @ColumnInfo
    val id: String?,
    @ColumnInfo
    val name: String?,
    @ColumnInfo
    val picture: String?,
    @ColumnInfo
    val isRegistered: Boolean
) {
    /**
     * isRegistered always prints true or false, never "null".
     */
    override fun toString(): String =
        NativeHelper.getString(25474) + id + ", name=" + name + ", picture=" + picture +
            ", isRegistered=" + isRegistered + ")"
}
