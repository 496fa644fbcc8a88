/*
 * Room DAO for BIFieldDO rows, adding a delete by provider id.
 */
package com.jalbenex.database.features.budgetinsight.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.budgetinsight.entity.BIFieldDO

@Dao
abstract class BIFieldDao : RoomDao<BIFieldDO>() {

    /**
     * providerId is an Int, like BIFieldDO.biProviderId.
     */
    @Query("")
    abstract fun deleteByProviderId(providerId: Int)
}
