/*
 * Room DAO that keeps at most one escalation manager row, which replaceManager swaps inside a
 * transaction and observeManager streams as a Flowable.
 */
package com.jalbenex.database.features.humanbanking.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.humanbanking.entity.HumanBankingEscalationMangerDO
import io.reactivex.Flowable

@Dao
abstract class HumanBankingEscalationManagerDao : RoomDao<HumanBankingEscalationMangerDO>() {

    /**
     * The non-null Flowable emits nothing while the table is empty, because Room skips empty
     * results for this return type.
     */
    @Query("SELECT * FROM HumanBankingEscalationMangerDO LIMIT 1")
    abstract fun observeManager(): Flowable<HumanBankingEscalationMangerDO>

    @Transaction
    open fun replaceManager(manager: HumanBankingEscalationMangerDO) {
        deleteAll()
        upsert(manager)
    }

    @Query("DELETE FROM HumanBankingEscalationMangerDO")
    abstract fun deleteAll()
}
