/*
 * Card details for a history entry; without @Entity Room builds no table for it, and only id is
 * non-null.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo

data class HistoryCardDO(
    @ColumnInfo
    val digitalizationType: HistoryReceiptCardDigitalizationDO?,

    @ColumnInfo
    val id: String,

    @ColumnInfo
    val lastDigits: String?,

    @ColumnInfo
    val name: String?,

    @ColumnInfo
    val type: HistoryReceiptCardTypeDO?
)
