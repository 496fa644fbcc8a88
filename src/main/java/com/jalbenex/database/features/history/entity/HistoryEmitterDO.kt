/*
 * Holds a history emitter's nullable columns, with its account stored in embedded columns whose
 * names get the "account_" prefix, and prints them through a custom toString.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import app.strings.NativeHelper

data class HistoryEmitterDO(
    @ColumnInfo
    val id: String?,
    @ColumnInfo
    val name: String?,
    @ColumnInfo
    val defaultName: String?,
    @ColumnInfo
    val type: String?,
    @ColumnInfo
    val pictureUrl: String?,
    @ColumnInfo
    val accountEmoji: String?,
    @ColumnInfo
    val viewed: Boolean?,
    @Embedded(prefix = "account_")
    val account: HistoryEmitterAccountDO?
) {
    /**
     * The prefix comes from NativeHelper.getString, null fields print as "null", and the embedded
     * account prints through its own toString.
     */
    override fun toString(): String =
        NativeHelper.getString(12894) + id + ", name=" + name + ", defaultName=" + defaultName + ", type=" + type +
            ", pictureUrl=" + pictureUrl + ", accountEmoji=" + accountEmoji + ", viewed=" + viewed +
            ", account=" + account + ")"
}
