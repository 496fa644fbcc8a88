/*
 * Room queries over BankConnectDO: a full table wipe, two PagingSources of BankConnectFullDO (one
 * keyed by a parent id), both filtered by search text and three flags, and a Flowable for one
 * bank.
 */
package com.jalbenex.database.features.bankconnect.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.bankconnect.entity.BankConnectDO
import com.jalbenex.database.features.bankconnect.entity.BankConnectFullDO
import io.reactivex.Flowable

@Dao
abstract class BankConnectDao : RoomDao<BankConnectDO>() {

    @Query("")
    abstract fun clearAll()

    /**
     * The search text may be null, and the three flags go to the query as given.
     */
    @Query("")
    abstract fun pagingBankConnects(search: String?, canKyc: Boolean, canReadBeneficiaries: Boolean, isLydiaAIS: Boolean): PagingSource<Int, BankConnectFullDO>

    @Query("")
    abstract fun pagingChildBankConnects(parentBankConnectId: String, search: String?, canKyc: Boolean, canReadBeneficiaries: Boolean, isLydiaAIS: Boolean): PagingSource<Int, BankConnectFullDO>

    @Query("")
    abstract fun observeBankConnect(bankId: String): Flowable<BankConnectFullDO>

}
