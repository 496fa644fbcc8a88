/*
 * Room row for one checkpoint of an account, holding its type, completed and visible flags, and
 * sort position.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class AccountCheckpointDO(
    @ColumnInfo val completed: Boolean,
    @ColumnInfo val isVisible: Boolean,
    @ColumnInfo val type: String,
    @ColumnInfo val accountId: Long,
    @ColumnInfo val orderedCardType: String?,
    @ColumnInfo val order: Int
) {

    companion object
}
