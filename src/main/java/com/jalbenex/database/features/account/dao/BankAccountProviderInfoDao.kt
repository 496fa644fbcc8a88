/*
 * Room DAO whose only added operation removes the provider-info rows tied to one account.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.BankAccountProviderInfoDO

@Dao
abstract class BankAccountProviderInfoDao : RoomDao<BankAccountProviderInfoDO>() {

    /**
     * Deletes every matching row and does nothing when the account has none.
     */
    @Query("DELETE FROM BankAccountProviderInfoDO WHERE accountId = :accountId")
    abstract fun deleteByAccountId(accountId: Long)
}
