/*
 * Room entity for one investment account row: callers supply the id key, order sets the sort the
 * DAO reads use, and isUpToDate is the flag that clearSynced overwrites for all rows.
 */
package com.jalbenex.database.features.investment.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity
data class InvestAccountDO(
    @PrimaryKey
    val id: Long,

    @ColumnInfo
    val name: String,

    @ColumnInfo
    val balance: Float,

    @ColumnInfo
    val order: Int,

    @ColumnInfo
    val isPendingForRegistration: Boolean,

    @ColumnInfo
    val registeredAt: LocalDateTime?,

    @ColumnInfo
    val isUpToDate: Boolean,

    @ColumnInfo
    val isAppropriatenessQuizRequired: Boolean,

    @ColumnInfo
    val lastUpdatedDate: LocalDateTime,

    @ColumnInfo
    val performance: Float,
) {
    companion object
}
