/*
 * Room stores sub accounts as rows of this entity, and SubAccountFullDO embeds it to join
 * contributors, web info, properties and IBAN rows through its id. Archive state, objective and
 * display flags live beside the LydiaAccountDO properties.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * Because accountId has only a getter and no backing field, Room creates no column for it.
 */
@Entity
data class SubAccountDO(
    @PrimaryKey
    override val id: Long,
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
    @ColumnInfo val accountType: String?,
    @ColumnInfo val objectiveAmount: Int?,
    @ColumnInfo val archivedDate: LocalDateTime?,
    @ColumnInfo val isArchived: Boolean
) : LydiaAccountDO() {
    /** The account id under the name callers use; same value as id. */
    val accountId: Long get() = id

    /**
     * Empty companion, a receiver for extension functions or factories.
     */
    companion object
}
