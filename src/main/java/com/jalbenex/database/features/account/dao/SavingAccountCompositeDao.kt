/*
 * Writes and deletes saving accounts together with their default IBAN and contributor rows, each
 * method inside a single Room transaction so a failing step rolls back all of it. Dependent rows
 * are cleared by account id and rewritten before the account row itself is upserted or replaced.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.RoomDatabase
import com.jalbenex.database.features.account.entity.SavingAccountFullDO
import com.jalbenex.database.features.iban.dao.DefaultIbanDao
import javax.inject.Inject

/**
 * This saving accounts DAO is here to manage relationships between entities, entity deletion and insertion of large objects graphs.
 */
@Deprecated("")
class SavingAccountCompositeDao @Inject constructor(
    val database: RoomDatabase,
    val savingAccountDao: SavingAccountDao,
    val contributorDao: ContributorDao,
    val defaultIbanDao: DefaultIbanDao
) {
    fun deleteAccount(
        id : Long,
    ) {
        database.runInTransaction {
            // An unknown id finds nothing and deletes nothing. The dependent rows go before the
            // account row.
            savingAccountDao.getAccountById(id)?.let { sadfo ->
                defaultIbanDao.deleteByAccountId(sadfo.account.id)
                contributorDao.deleteByAccountId(id)
                savingAccountDao.delete(sadfo.account)
            }
        }
    }

    fun saveAccount(account: SavingAccountFullDO) {
        database.runInTransaction {
            defaultIbanDao.deleteByAccountId(account.account.id)
            // The IBAN is optional: when iban is null, the old row is still removed and none is
            // written back.
            account.iban?.let { iban -> defaultIbanDao.insert(iban)}
            contributorDao.deleteByAccountId(account.account.id)
            contributorDao.insertAll(account.contributors)
            // currentContributor is inserted separately from the contributors list, after the
            // delete by account id has cleared both.
            contributorDao.insert(account.currentContributor)
            savingAccountDao.upsert(account.account)
        }
    }

    fun saveAccounts(accounts: List<SavingAccountFullDO>) {
        database.runInTransaction {
            accounts.forEach {safdo->
                defaultIbanDao.deleteByAccountId(safdo.account.id)
                safdo.iban?.let { iban -> defaultIbanDao.insert(iban)}
                contributorDao.deleteByAccountId(safdo.account.id)
                contributorDao.insertAll(safdo.contributors)
                contributorDao.insert(safdo.currentContributor)
            }
            // The loop writes dependents for every incoming account, and then the account table is
            // emptied and refilled from the list, so accounts absent from the list lose their row.
            savingAccountDao.deleteAll()
            savingAccountDao.insertAll(accounts.map { it.account })
        }
    }
}
