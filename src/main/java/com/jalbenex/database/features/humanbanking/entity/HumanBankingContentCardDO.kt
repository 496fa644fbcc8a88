/*
 * Room entity for a content card keyed by id; setRead updates isRead, and createdAt orders
 * observeAll newest first.
 */
package com.jalbenex.database.features.humanbanking.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity
class HumanBankingContentCardDO(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val title: String,
    @ColumnInfo val content: String,
    @ColumnInfo val imageUrl: String,
    @ColumnInfo val button: String,
    @ColumnInfo val link: String,
    @ColumnInfo val isRead: Boolean,
    @ColumnInfo val createdAt: LocalDateTime,
    @ColumnInfo val branding: String,
    @ColumnInfo val expeditorName: String?
) {
    /**
     * It is empty, so it only serves as a receiver for extension functions.
     */
    companion object
}
