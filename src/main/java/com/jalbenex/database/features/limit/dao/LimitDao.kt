/*
 * Room DAO for LimitDO rows: callers can observe all limits as an RxJava Flowable, read them once
 * from a coroutine, fetch one by key, or replace the whole set at once.
 */
package com.jalbenex.database.features.limit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.limit.entity.LimitDO
import io.reactivex.Flowable

@Dao
abstract class LimitDao : RoomDao<LimitDO>() {
    @Query("SELECT * from limit_table")
    @Transaction
    abstract fun observeLimits(): Flowable<List<LimitDO>>

    @Query("")
    @Transaction
    abstract suspend fun getLimitByKey(key: String): LimitDO

    @Query("SELECT * from limit_table")
    @Transaction
    abstract suspend fun getAllLimits(): List<LimitDO>

    @Query("")
    abstract fun clearLimits()

    /**
     * Clearing and inserting run in one transaction, so a failure rolls back the clear and readers
     * never see the table emptied between the two steps.
     */
    @Transaction
    open fun replaceAllLimits(limits: List<LimitDO>) {
        clearLimits()
        insertAll(limits.toList())
    }
}
