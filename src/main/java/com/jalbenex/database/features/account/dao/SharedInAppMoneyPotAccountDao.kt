/*
 * Declares Room reads and a delete by id for shared in-app money pot accounts, with single-row
 * inserts, updates and deletes coming from the RoomDao base class.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.SharedInAppMoneyPotAccountDO
import com.jalbenex.database.features.account.entity.SharedInAppMoneyPotAccountFullDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class SharedInAppMoneyPotAccountDao : RoomDao<SharedInAppMoneyPotAccountDO>() {
    @Query("")
    abstract fun deleteById(id : Long)

    @Transaction
    @Query("")
    abstract fun getAllSingle(): Single<List<SharedInAppMoneyPotAccountFullDO>>

    @Transaction
    @Query("")
    abstract fun getAccountById(id : Long) : SharedInAppMoneyPotAccountFullDO?

    @Transaction
    @Query("")
    abstract fun observeAccounts(): Flowable<List<SharedInAppMoneyPotAccountFullDO>>

    @Transaction
    @Query("")
    abstract fun observeAccountsById(id : Long): Flowable<List<SharedInAppMoneyPotAccountFullDO>>

}
