/*
 * Wraps free money-pot account writes with their web-info rows so each operation runs in one
 * transaction. Web info is deleted by account id and re-inserted, and then the account row is
 * written.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.RoomDatabase
import com.jalbenex.database.features.account.entity.FreeMoneyPotAccountFullDO
import javax.inject.Inject

@Deprecated("not used any longer")
class MoneyPotCompositeDao @Inject constructor(
    val database: RoomDatabase,
    val freeMoneyPotAccountDao: FreeMoneyPotAccountDao,
    val moneyPotWebInfoDao: MoneyPotWebInfoDao
) {

    fun deleteAccount(id: Long) {
        database.runInTransaction {
            // Web info and the account are removed only when the account is found. An unknown id
            // changes nothing.
            freeMoneyPotAccountDao.findFullById(id)?.let {
                moneyPotWebInfoDao.deleteByAccountId(id)
                freeMoneyPotAccountDao.delete(it.account)
            }
        }
    }

    fun saveAccount(account: FreeMoneyPotAccountFullDO) {
        database.runInTransaction {
            // Clearing by account id first leaves only the moneyPotWebInfo given here stored under
            // that id.
            moneyPotWebInfoDao.deleteByAccountId(account.account.id)
            moneyPotWebInfoDao.insert(account.moneyPotWebInfo)

            freeMoneyPotAccountDao.upsert(account.account)
        }
    }

    /**
     * Web info is refreshed for each listed account. Then the account table is emptied and
     * refilled, so the list becomes the complete set, and any exception rolls back every step.
     */
    fun saveAccounts(accounts: List<FreeMoneyPotAccountFullDO>) {
        database.runInTransaction {
            accounts.forEach {
                moneyPotWebInfoDao.deleteByAccountId(it.account.id)
                moneyPotWebInfoDao.insert(it.moneyPotWebInfo)
            }

            freeMoneyPotAccountDao.deleteAll()
            freeMoneyPotAccountDao.insertAll(accounts.map { it.account })
        }
    }
}
