/*
 * Room DAO for history rows that mixes suspend, Flow and RxJava Single reads with a transactional
 * bulk replace.
 */
package com.jalbenex.database.features.history.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.history.entity.HistoryDO
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RecentHistoryDao : RoomDao<HistoryDO>() {

    @Transaction
    @Query("")
    abstract suspend fun getRecent(): List<HistoryDO>

    /**
     * The RxJava Single emits the list once per subscription, and size and accountEmitterId are
     * passed in as the query's inputs.
     */
    @Transaction
    @Query("")
    abstract fun getRecentForAccount(size: Int, accountEmitterId: String): Single<List<HistoryDO>>

    @Transaction
    @Query("")
    abstract fun observeRecent(): Flow<List<HistoryDO>>

    /**
     * Delete and insert run in one transaction, so readers never see a half-replaced list; an
     * empty input leaves the table empty.
     */
    @Transaction
    open fun replaceAll(historiesDO: List<HistoryDO>) {
        deleteAll()
        insertAll(historiesDO)
    }

    @Query("")
    abstract fun deleteAll()
}
