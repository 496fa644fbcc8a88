/*
 * Room DAO for BIProviderDO rows, adding a delete by bankConnectId.
 */
package com.jalbenex.database.features.budgetinsight.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.budgetinsight.entity.BIProviderDO

@Dao
abstract class BIProviderDao : RoomDao<BIProviderDO>() {

    /**
     * bankConnectId is not the primary key, so several providers may match.
     */
    @Query("")
    abstract fun deleteByBankConnectId(bankConnectId: String)
}
