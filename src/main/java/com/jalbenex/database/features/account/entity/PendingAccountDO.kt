/*
 * Room entity row for a pending account that extends AccountDO with its id, name and pictureUrl.
 * It holds four permission flags, sender and receiver member ids, and the invitation-popup flag
 * and display order.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id column is the primary key, and only invitationPopupShown and order are var.
 */
@Entity
data class PendingAccountDO(
    @PrimaryKey override val id: Long,
    @ColumnInfo override val name: String,
    @ColumnInfo override val pictureUrl: String?,
    @ColumnInfo val canGrantAccess: Boolean,
    @ColumnInfo val canSeeBalance: Boolean,
    @ColumnInfo val canSeeHistory: Boolean,
    @ColumnInfo val canSpend: Boolean,
    @ColumnInfo val firstName: String,
    @ColumnInfo val lastName: String,
    @ColumnInfo val lydiaAccountId: String,
    @ColumnInfo val memberIdReceiver: String,
    @ColumnInfo val memberIdSender: String,
    @ColumnInfo var invitationPopupShown: Boolean,
    @ColumnInfo var order: Int
) : AccountDO() {
    /**
     * The empty companion object gives a receiver for companion extension functions.
     */
    companion object
}
