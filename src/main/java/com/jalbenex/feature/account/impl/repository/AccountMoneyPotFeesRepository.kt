/*
 * Wraps AccountMoneyPotFeesDao to read the fee row for one account and money pot pair as a stream,
 * and to write fee rows.
 */
package com.jalbenex.feature.account.impl.repository

import com.jalbenex.database.features.account.dao.AccountMoneyPotFeesDao
import com.jalbenex.database.features.account.entity.AccountMoneyPotFeesDO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AccountMoneyPotFeesRepository @Inject constructor(
    private val accountMoneyPotFeesDao: AccountMoneyPotFeesDao
) {
    fun observeFees(
        accountId: Long,
        moneyPotId: Long
    ): Flow<AccountMoneyPotFeesDO?> {
        // The DAO takes the money pot id first and the account id second, so the arguments are
        // swapped relative to this method's parameters.
        return accountMoneyPotFeesDao.observeByMoneyPotAndAccount(moneyPotId, accountId)
    }

    fun insertFees(accountMoneyPotFeesDO: AccountMoneyPotFeesDO): Long {
        // Returns the DAO's Long result unchanged.
        return accountMoneyPotFeesDao.insertLink(accountMoneyPotFeesDO)
    }
}
