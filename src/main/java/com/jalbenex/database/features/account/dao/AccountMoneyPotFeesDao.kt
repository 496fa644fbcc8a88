/*
 * Room DAO for fee rows linking a money pot to an account, inserted one at a time and watched per
 * pot and account pair.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.account.entity.AccountMoneyPotFeesDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccountMoneyPotFeesDao : RoomDao<AccountMoneyPotFeesDO>() {

    /**
     * Returns the new row ID. With the default abort strategy, a duplicate primary key makes the
     * insert throw.
     */
    @Insert
    abstract fun insertLink(entity: AccountMoneyPotFeesDO): Long

    @Query(
        "SELECT * " +
                "FROM AccountMoneyPotFeesDO amp " +
                "WHERE amp.moneyPotID = :moneyPotId " +
                "AND amp.accountID = :accountId "
    )
    /**
     * Emits null while no row matches. If several rows match, only the first row read is emitted.
     */
    abstract fun observeByMoneyPotAndAccount(moneyPotId: Long, accountId: Long): Flow<AccountMoneyPotFeesDO?>

}
