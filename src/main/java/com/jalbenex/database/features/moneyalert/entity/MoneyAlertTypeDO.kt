/*
 * Describes an alert kind: its name, whether it needs an amount, and flags for transaction, credit
 * and debit alerts.
 */
package com.jalbenex.database.features.moneyalert.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Also embedded in MoneyAlertDO, so adding fields here adds type_ columns there.
 */
@Entity
data class MoneyAlertTypeDO(
    @ColumnInfo
    @PrimaryKey
    val id: Int,

    @ColumnInfo
    val name: String,

    @ColumnInfo
    val needsAmount: Boolean,

    @ColumnInfo
    val isTransaction: Boolean,

    @ColumnInfo
    val isCredit: Boolean,

    @ColumnInfo
    val isDebit: Boolean
) {
    companion object
}
