/*
 * Declares Room queries for pending accounts, while row-level writes come from the RoomDao base
 * class that PendingAccountCompositeDao calls.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.PendingAccountDO
import com.jalbenex.database.features.account.entity.PendingAccountFullDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class PendingAccountDao : RoomDao<PendingAccountDO>() {
    @Query("")
    abstract fun deleteAll()

    @Transaction
    @Query("")
    abstract fun getAllSingle(): Single<List<PendingAccountFullDO>>

    @Transaction
    @Query("")
    abstract fun getAllAccounts() : List<PendingAccountFullDO>

    @Transaction
    @Query("")
    abstract fun getAccountById(id : Long) : PendingAccountFullDO?

    @Transaction
    @Query("")
    abstract fun observeAccounts(): Flowable<List<PendingAccountFullDO>>

    @Transaction
    @Query("")
    abstract fun observeAccountsById(id : Long): Flowable<List<PendingAccountFullDO>>
}
