/*
 * Room DAO for main accounts, returning MainAccountFullDO in one-shot (a Single or a nullable
 * lookup) or streaming (Flowable) form. MainAccountCompositeDao calls its methods inside its own
 * transactions.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.MainAccountDO
import com.jalbenex.database.features.account.entity.MainAccountFullDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class MainAccountDao : RoomDao<MainAccountDO>() {

    @Query("DELETE FROM MainAccountDO")
    abstract fun deleteAll()

    /**
     * Emits once and does not track later changes, unlike observeAllFull.
     */
    @Transaction
    @Query("SELECT * FROM MainAccountDO")
    abstract fun getAllFull(): Single<List<MainAccountFullDO>>

    @Transaction
    @Query("SELECT * FROM MainAccountDO")
    abstract fun observeAllFull(): Flowable<List<MainAccountFullDO>>

    /**
     * Returns null when no row has the id. MainAccountCompositeDao.deleteAccount then skips every
     * delete.
     */
    @Transaction
    @Query("SELECT * FROM MainAccountDO WHERE id = :id")
    abstract fun findFullById(id: Long): MainAccountFullDO?

    @Transaction
    @Query("SELECT * FROM MainAccountDO WHERE id = :id")
    abstract fun observeFullByAccountId(id: Long): Flowable<List<MainAccountFullDO>>

    /**
     * Looks the account up by its iban column rather than the numeric id. If several rows match,
     * the first row read is returned.
     */
    @Transaction
    @Query("SELECT * FROM MainAccountDO WHERE iban = :id")
    abstract fun findFullByStringId(id: String): MainAccountFullDO?

}
