/*
 * Room DAO for checkpoints grouped by accountId. One account's set is replaced whole, watched as a
 * coroutine Flow, or updated row by row.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.AccountCheckpointDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccountCheckpointDao : RoomDao<AccountCheckpointDO>() {

    @Transaction
    open fun replaceAll(checkpoints: List<AccountCheckpointDO>) {
        // The delete uses the first element's accountId, so every checkpoint in the list must
        // belong to that account. An empty list makes first() throw NoSuchElementException before
        // anything is deleted.
        deleteByAccountId(checkpoints.first().accountId)
        insertAll(checkpoints)
    }

    @Transaction
    @Query("SELECT * FROM AccountCheckpointDO WHERE accountId = :accountId")
    abstract fun observeByAccountId(accountId: Long): Flow<List<AccountCheckpointDO>>

    @Query("DELETE FROM AccountCheckpointDO WHERE accountId = :accountId")
    abstract fun deleteByAccountId(accountId: Long): Unit

    /**
     * Matches the row by primary key and changes nothing if no row has that key.
     */
    @Update
    abstract suspend fun updateCheckpoint(checkpointDO: AccountCheckpointDO)
}
