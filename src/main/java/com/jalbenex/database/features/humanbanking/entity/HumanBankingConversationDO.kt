/*
 * Room entity for a conversation keyed by id; lastMessageCreatedAt orders observeRecent newest
 * first, and setSeen updates seen.
 */
package com.jalbenex.database.features.humanbanking.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity
class HumanBankingConversationDO(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val subject: String,
    @ColumnInfo val blurb: String,
    @ColumnInfo val lastMessageCreatedAt: LocalDateTime,
    @ColumnInfo val seen: Boolean,
    @ColumnInfo val closed: Boolean,
    @ColumnInfo val assigneeFirstname: String,
    @ColumnInfo val surveyId: Int,
    @ColumnInfo val surveyUuid: String
) {
    /**
     * It is empty, so it only serves as a receiver for extension functions.
     */
    companion object
}
