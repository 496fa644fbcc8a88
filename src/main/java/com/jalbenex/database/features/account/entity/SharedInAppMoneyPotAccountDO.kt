/*
 * Room stores shared money pot accounts as rows of this entity, and
 * SharedInAppMoneyPotAccountFullDO embeds it to join related rows through its id. It fills the
 * ActiveAccountDO properties and adds pinning, creation date, the collected amount as text and a
 * slug.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * Room names the table after the class because no tableName is given, and each constructor
 * property becomes a column.
 */
@Entity
data class SharedInAppMoneyPotAccountDO(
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
    @ColumnInfo val isPinned: Boolean,
    @ColumnInfo val creationDate: LocalDateTime,
    @ColumnInfo val collectedAmount: String,
    @ColumnInfo val slug: String
) : ActiveAccountDO() {
    /**
     * The empty companion gives a receiver on which extension functions or factories can be
     * declared.
     */
    companion object
}
