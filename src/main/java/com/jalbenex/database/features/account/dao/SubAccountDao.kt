/*
 * Declares Room access for sub-accounts: counts, archive-date updates, whole-list reads as Single,
 * Completable, PagingSource or Flowable, and lookups by numeric or string id. replaceAll is the
 * one concrete method, and it combines deleteAll with the base class's upsertAll.
 */
package com.jalbenex.database.features.account.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.SubAccountDO
import com.jalbenex.database.features.account.entity.SubAccountFullDO
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class SubAccountDao : RoomDao<SubAccountDO>() {
    @Transaction
    open fun replaceAll(list : List<SubAccountDO>) {
        deleteAll()
        upsertAll(list)
    }

    @Transaction
    @Query("")
    abstract fun setArchivedDate(id : Long, timestamp : Long?): Int

    @Transaction
    @Query("")
    abstract fun countAllSingle() : Single<Int>

    @Query("")
    abstract fun deleteAll()

    @Transaction
    @Query("")
    abstract fun getAllCompletable(): Completable

    @Transaction
    @Query("")
    abstract fun getAllSingle(): Single<List<SubAccountFullDO>>

    /**
     * Room generates a PagingSource that loads pages on demand and invalidates itself when the
     * queried tables change.
     */
    @Transaction
    @Query("")
    abstract fun getAllPaged() : PagingSource<Int, SubAccountFullDO>

    @Transaction
    @Query("")
    abstract fun getAccountByStringId(accountId : String) : SubAccountFullDO?

    @Transaction
    @Query("")
    abstract fun getAccountById(id : Long) : SubAccountFullDO?

    @Transaction
    @Query("")
    abstract fun observeAccounts(): Flowable<List<SubAccountFullDO>>

    @Transaction
    @Query("")
    abstract fun observeAccountsById(id : Long): Flowable<List<SubAccountFullDO>>

    @Transaction
    @Query("")
    abstract fun countById(id : Long): Int
}
