/*
 * Room DAO over the conversation table: the most recently active conversations stream through a
 * Flow capped by a row limit, and conversations can be deleted, flagged seen or swapped wholesale.
 */
package com.jalbenex.database.features.humanbanking.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.humanbanking.entity.HumanBankingConversationDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class HumanBankingConversationDao : RoomDao<HumanBankingConversationDO>() {

    @Query("DELETE FROM HumanBankingConversationDO")
    abstract fun deleteAll()

    /**
     * Rows come most recent last message first; a limit of 3 yields at most three rows, and 0
     * yields none.
     */
    @Query("SELECT * FROM HumanBankingConversationDO ORDER BY lastMessageCreatedAt DESC LIMIT :limit")
    abstract fun observeRecent(limit: Int): Flow<List<HumanBankingConversationDO>>

    @Query("DELETE FROM HumanBankingConversationDO WHERE id = :id")
    abstract fun deleteById(id: String)

    @Query("UPDATE HumanBankingConversationDO SET seen=:value WHERE id=:id")
    abstract fun setSeen(id: String, value: Boolean = true)

    @Transaction
    open fun replaceAll(conversations: List<HumanBankingConversationDO>) {
        deleteAll()
        upsertAll(conversations)
    }
}
