/*
 * Room DAO for free money-pot accounts, read as FreeMoneyPotAccountFullDO once (a Single or a
 * nullable lookup) or as a Flowable stream. MoneyPotCompositeDao pairs it with MoneyPotWebInfoDao
 * inside its transactions.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.FreeMoneyPotAccountDO
import com.jalbenex.database.features.account.entity.FreeMoneyPotAccountFullDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class FreeMoneyPotAccountDao : RoomDao<FreeMoneyPotAccountDO>() {

    /**
     * MoneyPotCompositeDao.saveAccounts calls this just before inserting the new list.
     */
    @Query("DELETE FROM FreeMoneyPotAccountDO")
    abstract fun deleteAll()

    /**
     * Emits the list once, empty when the table has no rows, and does not watch for later changes.
     */
    @Transaction
    @Query("SELECT * FROM FreeMoneyPotAccountDO")
    abstract fun getAllFull(): Single<List<FreeMoneyPotAccountFullDO>>

    @Transaction
    @Query("SELECT * FROM FreeMoneyPotAccountDO")
    abstract fun observeAllFull(): Flowable<List<FreeMoneyPotAccountFullDO>>

    /**
     * MoneyPotCompositeDao.deleteAccount uses this. It returns null when the id is absent, and
     * that delete then does nothing.
     */
    @Transaction
    @Query("SELECT * FROM FreeMoneyPotAccountDO WHERE id = :id")
    abstract fun findFullById(id: Long): FreeMoneyPotAccountFullDO?

    @Transaction
    @Query("SELECT * FROM FreeMoneyPotAccountDO WHERE id = :id")
    abstract fun observeFullById(id: Long): Flowable<List<FreeMoneyPotAccountFullDO>>
}
