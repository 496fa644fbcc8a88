/*
 * Declares Room queries and a list update for saving accounts, while single-row writes come from
 * the RoomDao base class used by SavingAccountCompositeDao.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.SavingAccountDO
import com.jalbenex.database.features.account.entity.SavingAccountFullDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class SavingAccountDao : RoomDao<SavingAccountDO>() {
    @Update
    abstract fun updateAccounts(list : List<SavingAccountDO>)

    @Query("")
    abstract fun deleteAll()

    @Transaction
    @Query("")
    abstract fun getAllSingle(): Single<List<SavingAccountFullDO>>

    @Transaction
    @Query("")
    abstract fun getAccountByStringId(id : String) : SavingAccountFullDO?

    @Transaction
    @Query("")
    abstract fun getAccountById(id : Long) : SavingAccountFullDO?

    @Transaction
    @Query("")
    abstract fun observeAccounts(): Flowable<List<SavingAccountFullDO>>

    @Transaction
    @Query("")
    abstract fun observeAccountsById(id : Long): Flowable<List<SavingAccountFullDO>>
}
