/*
 * Room entity row for a savings account that extends LydiaAccountDO and overrides its shared
 * fields, such as balance, currency, display flags and order. It adds the creation date, status,
 * savingId, type, upcoming savings and interest rate.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * Room can store creationDate, a Joda LocalDateTime, only through a registered type converter. The
 * id column is the primary key.
 */
@Entity
data class SavingAccountDO(
    @PrimaryKey override val id: Long,
    @ColumnInfo override val name: String,
    @ColumnInfo override val pictureUrl: String?,
    @ColumnInfo override val balance: Float,
    @ColumnInfo override val currency: String,
    @ColumnInfo override val emoji: String,
    @ColumnInfo override val emitterId: String,
    @ColumnInfo override val emitterType: String,
    @ColumnInfo override val order: Int,
    @ColumnInfo val creationDate: LocalDateTime,
    @ColumnInfo override val displayBalance: Boolean,
    @ColumnInfo override val displayImage: Boolean,
    @ColumnInfo val displayHistory: Boolean,
    @ColumnInfo val status: String,
    @ColumnInfo val savingId: String,
    @ColumnInfo val type: String,
    @ColumnInfo val comingSavings: Float,
    @ColumnInfo val interestRate: Float
) : LydiaAccountDO() {
    companion object
}
