/*
 * Stores one alert setting per account, with the alert type's fields copied into type_-prefixed
 * columns of the same row.
 */
package com.jalbenex.database.features.moneyalert.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

/**
 * The composite key lets one alert id appear once for each accountId.
 */
@Entity(primaryKeys = ["id", "accountId"])
data class MoneyAlertDO(
    @ColumnInfo val id: Int,
    @ColumnInfo var amount: Float?,
    @ColumnInfo var pushNotification: Boolean,
    @ColumnInfo var emailNotification: Boolean,
    @ColumnInfo var enabled: Boolean,
    @ColumnInfo val accountId: Long,
    @Embedded(prefix = "type_") val type: MoneyAlertTypeDO
) {
    companion object
}
