/*
 * Room DAO for money-pot web info, adding a delete keyed on the pot id.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.MoneyPotWebInfoDO

@Dao
abstract class MoneyPotWebInfoDao : RoomDao<MoneyPotWebInfoDO>() {

    /**
     * The accountId argument is matched against the moneyPotId column. MoneyPotCompositeDao passes
     * the money-pot account's id here.
     */
    @Query("DELETE FROM MoneyPotWebInfoDO WHERE moneyPotId = :accountId")
    abstract fun deleteByAccountId(accountId: Long)
}
