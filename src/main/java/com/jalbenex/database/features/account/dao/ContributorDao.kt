/*
 * Room DAO for contributor rows, adding a delete over all contributors of one account.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.ContributorDO

@Dao
abstract class ContributorDao : RoomDao<ContributorDO>() {

    /**
     * MainAccountCompositeDao calls this to clear an account's contributors before re-inserting
     * them.
     */
    @Query("DELETE FROM ContributorDO WHERE accountId = :accountId")
    abstract fun deleteByAccountId(accountId: Long)
}
