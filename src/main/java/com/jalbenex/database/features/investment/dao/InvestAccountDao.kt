/*
 * Room data access for investment accounts: insertAccount() writes through upsert, and the three
 * reads return the same rows sorted by the order column, as a one-shot Single, a blocking list or
 * a Flowable that re-emits on changes.
 */
package com.jalbenex.database.features.investment.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.investment.entity.InvestAccountDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class InvestAccountDao : RoomDao<InvestAccountDO>() {

    @Transaction
    open fun insertAccount(account: InvestAccountDO) {
        upsert(account)
    }

    /**
     * `order` is backquoted because ORDER is an SQL keyword.
     */
    @Transaction
    @Query("SELECT * FROM InvestAccountDO ORDER BY `order`")
    abstract fun getAllSingle(): Single<List<InvestAccountDO>>

    @Transaction
    @Query("SELECT * FROM InvestAccountDO ORDER BY `order`")
    abstract fun getAllSync(): List<InvestAccountDO>

    @Transaction
    @Query("SELECT * FROM InvestAccountDO ORDER BY `order`")
    abstract fun getAllFlowable(): Flowable<List<InvestAccountDO>>

    @Query("DELETE FROM InvestAccountDO")
    abstract fun deleteAll()

    /**
     * Writes the given flag to isUpToDate on every row; for example, false marks all accounts
     * stale.
     */
    @Query("UPDATE InvestAccountDO SET isUpToDate = :isSync")
    abstract fun clearSynced(isSync: Boolean)
}
