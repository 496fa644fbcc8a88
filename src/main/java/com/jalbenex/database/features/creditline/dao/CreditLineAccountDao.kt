/*
 * Room DAO for credit line account rows, offering a single-column update and reads that pair each
 * account with its contributor and optional default IBAN. Reads come in three shapes: Flowable
 * streams that re-emit when the queried tables change, a synchronous nullable lookup, and a Single
 * over all rows. @Transaction on each read makes Room load the parent row and its related rows
 * together, so they stay consistent.
 */
package com.jalbenex.database.features.creditline.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.creditline.entity.CreditLineAccountDO
import com.jalbenex.database.features.creditline.entity.CreditLineAccountFullDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class CreditLineAccountDao : RoomDao<CreditLineAccountDO>() {

    /**
     * Stores the given maturity string in the creditType column of the row with this id; an
     * unknown id updates no row.
     */
    @Query(
        "UPDATE creditLineAccountDO " +
                "SET creditType = :maturity " +
                "WHERE id = :id"
    )
    abstract fun updateMaturity(
        maturity: String,
        id: Long
    )

    @Transaction
    @Query(
        "SELECT creditLineAccountDO.* " +
                "FROM creditLineAccountDO " +
                "WHERE creditLineAccountDO.id = :id"
    )
    /**
     * Since id is the primary key, the list holds at most one account, and an unknown id emits an
     * empty list.
     */
    abstract fun observeFullById(id: Long): Flowable<List<CreditLineAccountFullDO>>

    @Transaction
    @Query(
        "SELECT creditLineAccountDO.* " +
                "FROM creditLineAccountDO"
    )
    abstract fun observeAllFull(): Flowable<List<CreditLineAccountFullDO>>

    @Transaction
    @Query(
        "SELECT creditLineAccountDO.* " +
                "FROM creditLineAccountDO " +
                "WHERE creditLineAccountDO.id = :id"
    )
    /**
     * Runs synchronously on the caller's thread and returns null when no row has this id.
     */
    abstract fun getFullById(id: Long): CreditLineAccountFullDO?

    @Transaction
    @Query(
        "SELECT creditLineAccountDO.* " +
                "FROM creditLineAccountDO"
    )
    /**
     * An empty table gives an empty list, not an error.
     */
    abstract fun getAllFull(): Single<List<CreditLineAccountFullDO>>
}
