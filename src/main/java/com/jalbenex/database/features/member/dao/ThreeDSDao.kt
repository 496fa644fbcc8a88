/*
 * Stores ThreeDS rows keyed by card authentication id. They can be observed, looked up or deleted
 * by that id, and rows whose expirationDate is older than now are purged. saveIfPresent skips a
 * null value, so callers can pass an optional part directly.
 */
package com.jalbenex.database.features.member.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.extensions.currentLocalDateTime
import com.jalbenex.database.features.member.entity.ThreeDSDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ThreeDSDao : RoomDao<ThreeDSDO>() {

    /**
     * A null argument writes nothing. Otherwise the single insert runs in a transaction.
     */
    @Transaction
    open fun saveIfPresent(threeDSDO: ThreeDSDO?) {
        if (threeDSDO != null) {
            insert(threeDSDO)
        }
    }

    @Query(value = "SELECT * FROM ThreeDS")
    abstract fun observeAll(): Flow<List<ThreeDSDO>>

    /**
     * Returns null when no row matches.
     */
    @Query(value = "SELECT * FROM ThreeDS WHERE cardAuthenticationId = :cardAuthenticationId")
    abstract fun findByCardAuthenticationId(cardAuthenticationId: String): ThreeDSDO?

    @Query(value = "DELETE FROM ThreeDS WHERE cardAuthenticationId = :cardAuthenticationId")
    abstract suspend fun deleteByCardAuthenticationId(cardAuthenticationId: String)

    /**
     * The default cutoff is computed again on each call and is in whole seconds. For example,
     * 5_250 ms becomes 5. Only rows strictly below the cutoff are deleted, so a row expiring
     * exactly at the cutoff survives.
     */
    @Query(value = "DELETE FROM ThreeDS WHERE expirationDate < :nowTimestamp")
    abstract suspend fun deleteExpired(nowTimestamp: Long = currentLocalDateTime.toDateTime().millis / 1000)
}
