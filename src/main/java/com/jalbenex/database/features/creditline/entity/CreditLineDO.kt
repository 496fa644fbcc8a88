/*
 * Room entity for a credit line's status and balances, which CreditLineDao reads and replaces by
 * memberId and type.
 */
package com.jalbenex.database.features.creditline.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
class CreditLineDO(
    @ColumnInfo val memberId: String,
    @ColumnInfo val status: String,
    @ColumnInfo val availableCreditBalance: Float,
    @ColumnInfo val balance: Float,
    @ColumnInfo val createdAt: String?,
    @ColumnInfo val updatedAt: String?,
    @ColumnInfo val type: String,
    @ColumnInfo val approvedAmount: Int?
) {
    companion object
}
