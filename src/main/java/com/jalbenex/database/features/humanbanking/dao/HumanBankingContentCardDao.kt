/*
 * Room DAO over the content card table: cards stream out newest first through a Flow, and single
 * cards can be deleted or marked read by id.
 */
package com.jalbenex.database.features.humanbanking.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.humanbanking.entity.HumanBankingContentCardDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class HumanBankingContentCardDao : RoomDao<HumanBankingContentCardDO>() {

    @Query("DELETE FROM HumanBankingContentCardDO")
    abstract fun deleteAll()

    @Query("SELECT * FROM HumanBankingContentCardDO ORDER BY createdAt DESC")
    abstract fun observeAll(): Flow<List<HumanBankingContentCardDO>>

    @Query("DELETE FROM HumanBankingContentCardDO WHERE id = :id")
    abstract fun deleteById(id: String)

    /**
     * Delete and insert run in one transaction, so observers see no empty list in between, and a
     * failing insert rolls the delete back.
     */
    @Transaction
    open fun replaceAll(contentCards: List<HumanBankingContentCardDO>) {
        deleteAll()
        upsertAll(contentCards)
    }

    @Query("UPDATE HumanBankingContentCardDO SET isRead=:value WHERE id=:id")
    abstract fun setRead(id: String, value: Boolean = true)
}
