/*
 * Room DAO that stores credit line requests, observes the request for a memberId and type pair as
 * a coroutine Flow, and deletes it by that pair.
 */
package com.jalbenex.database.features.creditline.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.creditline.entity.CreditLineRequestDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CreditLineRequestDao : RoomDao<CreditLineRequestDO>() {

    /**
     * Returns the new rowid. With the default abort strategy, inserting an existing
     * creditLineRequestId fails instead of replacing the row.
     */
    @Insert
    abstract override fun insert(request: CreditLineRequestDO): Long

    @Query(
        "SELECT creditLineRequestDO.* " +
                "FROM creditLineRequestDO " +
                "WHERE creditLineRequestDO.memberId = :memberId " +
                "AND creditLineRequestDO.type = :type"
    )
    abstract fun observeByMemberIdAndType(memberId: String, type: String): Flow<CreditLineRequestDO>

    @Query(
        "DELETE " +
                "FROM creditLineRequestDO " +
                "WHERE creditLineRequestDO.memberId = :memberId " +
                "AND creditLineRequestDO.type = :type"
    )
    abstract fun deleteByMemberIdAndType(memberId: String, type: String)

}
