/*
 * Room DAO for credit line rows looked up by the pair memberId and type. It streams, fetches and
 * deletes rows by that pair. replaceAll swaps a member's rows of one type for a fresh list.
 */
package com.jalbenex.database.features.creditline.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.creditline.entity.CreditLineDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class CreditLineDao : RoomDao<CreditLineDO>() {

    @Transaction
    @Query(
        "SELECT creditLineDO.* " +
                "FROM creditLineDO " +
                "WHERE creditLineDO.memberId = :memberId " +
                "AND creditLineDO.type = :type"
    )
    /**
     * With a non-list Flowable, Room emits nothing while no row matches and otherwise emits the
     * first match.
     */
    abstract fun observeByMemberIdAndType(memberId: String, type: String): Flowable<CreditLineDO>

    @Query(
        "SELECT creditLineDO.* " +
                "FROM creditLineDO " +
                "WHERE creditLineDO.memberId = :memberId " +
                "AND creditLineDO.type = :type"
    )
    /**
     * Fails with Room's EmptyResultSetException when no row matches.
     */
    abstract fun getByMemberIdAndType(memberId: String, type: String): Single<CreditLineDO>

    @Query(
        "DELETE " +
                "FROM creditLineDO " +
                "WHERE creditLineDO.memberId = :memberId " +
                "AND creditLineDO.type = :type"
    )
    abstract fun deleteByMemberIdAndType(memberId: String, type: String)

    /**
     * The delete and the insert run in one transaction, so observers never see the emptied state
     * and a failing insert rolls back the delete.
     */
    @Transaction
    open fun replaceAll(memberId: String, type: String, items: List<CreditLineDO>) {
        deleteByMemberIdAndType(memberId, type)
        insertAll(items)
    }

}
