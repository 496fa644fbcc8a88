/*
 * Room entity for a credit line account, a data class whose properties each map to a column of the
 * same name. The overrides give it the shared LydiaAccountDO account shape, and the other fields
 * add credit-line details such as available balance, status and reload data. creationDate is a
 * Joda LocalDateTime, which Room can store only through a registered type converter.
 */
package com.jalbenex.database.features.creditline.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalbenex.database.features.account.entity.LydiaAccountDO
import org.joda.time.LocalDateTime

/**
 * One row per account, keyed by id. CreditLineAccountDao.updateMaturity writes the maturity into
 * creditType.
 */
@Entity
data class CreditLineAccountDO(
    @ColumnInfo
    @PrimaryKey
    override val id: Long,
    @ColumnInfo
    override val name: String,
    @ColumnInfo
    override val pictureUrl: String?,
    @ColumnInfo
    override val order: Int,
    @ColumnInfo
    override val balance: Float,
    @ColumnInfo
    override val currency: String,
    @ColumnInfo
    val availableCreditLineBalance: Float,
    @ColumnInfo
    override val displayImage: Boolean,
    @ColumnInfo
    val displayHistory: Boolean,
    @ColumnInfo
    override val displayBalance: Boolean,
    @ColumnInfo
    val accountType: String,
    @ColumnInfo
    val status: String,
    @ColumnInfo
    val creditType: String,
    @ColumnInfo
    override val emoji: String,
    @ColumnInfo
    val displayEmoji: String,
    @ColumnInfo
    override val emitterType: String,
    @ColumnInfo
    override val emitterId: String,
    @ColumnInfo
    val reloadStatus: String,
    @ColumnInfo
    val reloadUrl: String,
    @ColumnInfo
    val type: String,
    @ColumnInfo
    val creationDate: LocalDateTime
) : LydiaAccountDO() {

    /**
     * An empty companion lets code elsewhere declare extension members on
     * CreditLineAccountDO.Companion.
     */
    companion object
}
