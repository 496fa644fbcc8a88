/*
 * Describes a refunded card where only id is non-null, and toString is the one the data class
 * generates.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo

data class HistoryRefundedCardDO(
    @ColumnInfo val digitalizationType: HistoryReceiptCardDigitalizationDO?,
    @ColumnInfo val id: String,
    @ColumnInfo val lastDigits: String?,
    @ColumnInfo val name: String?,
    @ColumnInfo val type: HistoryReceiptCardTypeDO?
)
