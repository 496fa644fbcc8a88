/*
 * Room DAO for bank accounts. Reads return BankAccountFullDO either once (a Single or a nullable
 * lookup) or as a Flowable; writes include a full-table delete.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.BankAccountDO
import com.jalbenex.database.features.account.entity.BankAccountFullDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class BankAccountDao : RoomDao<BankAccountDO>() {

    @Query("DELETE FROM BankAccountDO")
    abstract fun deleteAll()

    @Transaction
    @Query("SELECT * FROM BankAccountDO")
    abstract fun getAllFull(): Single<List<BankAccountFullDO>>

    /**
     * Re-queries and emits the whole list each time an observed table changes, and never completes
     * on its own.
     */
    @Transaction
    @Query("SELECT * FROM BankAccountDO")
    abstract fun observeAllFull(): Flowable<List<BankAccountFullDO>>

    /**
     * A blocking lookup that returns null when no row has the id.
     */
    @Transaction
    @Query("SELECT * FROM BankAccountDO WHERE id = :id")
    abstract fun findFullById(id: Long): BankAccountFullDO?

    @Transaction
    @Query("SELECT * FROM BankAccountDO WHERE id = :id")
    abstract fun observeFullByAccountId(id: Long): Flowable<List<BankAccountFullDO>>

    /**
     * Matches the string against accountIBAN, not the numeric id. If several rows share it, only
     * the first row read is returned.
     */
    @Transaction
    @Query("SELECT * FROM BankAccountDO WHERE accountIBAN = :id")
    abstract fun findFullByStringId(id: String): BankAccountFullDO?

}
