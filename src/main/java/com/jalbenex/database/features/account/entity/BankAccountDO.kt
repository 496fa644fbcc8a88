/*
 * Room table of bank accounts, one row per id, implementing the abstract account fields as stored
 * columns.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BankAccountDO(
    @PrimaryKey @ColumnInfo override val id: Long,
    @ColumnInfo override val name: String,
    @ColumnInfo override val pictureUrl: String?,
    @ColumnInfo override val balance: Float,
    @ColumnInfo override val currency: String,
    @ColumnInfo override val emoji: String,
    @ColumnInfo override val emitterId: String,
    @ColumnInfo override val emitterType: String,
    @ColumnInfo override val order: Int,
    @ColumnInfo override val displayBalance: Boolean,
    @ColumnInfo override val displayImage: Boolean,
    @ColumnInfo val dateUpdated: String,
    @ColumnInfo val type: String
) : LydiaAccountDO() {

    /**
     * Empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
