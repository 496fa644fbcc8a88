/*
 * Room entity for a viewed article keyed by id; lastAccessDateTime is kept as plain text, not as a
 * date type.
 */
package com.jalbenex.database.features.humanbanking.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class HumanBankingSocialLastArticleViewedDO(
    @PrimaryKey @ColumnInfo val id: Int,
    @ColumnInfo val parent: Int,
    @ColumnInfo val title: String,
    @ColumnInfo val mainTopic: String,
    @ColumnInfo val lastAccessDateTime: String
) {
    companion object
}
