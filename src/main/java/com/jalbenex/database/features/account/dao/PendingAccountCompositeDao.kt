/*
 * Keeps pending accounts and their contributor rows consistent by doing every multi-table write
 * inside one Room transaction, so a failure in any step rolls back the whole call. Each method
 * clears an account's contributors by account id before it writes or deletes the account row
 * through PendingAccountDao. saveAccounts replaces the whole account table, but first carries the
 * stored invitationPopupShown flag over to matching incoming accounts.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.RoomDatabase
import com.jalbenex.database.features.account.entity.PendingAccountFullDO
import javax.inject.Inject

/**
 * This pending accounts DAO is here to manage relationships between entities, entity deletion and insertion of large objects graphs.
 */
@Deprecated("")
class PendingAccountCompositeDao @Inject constructor(
    val database: RoomDatabase,
    val pendingAccountDao: PendingAccountDao,
    val contributorDao: ContributorDao
) {
    fun deleteAccount(id : Long) {
        database.runInTransaction {
            // An unknown id finds no stored account, so nothing is deleted and the call does
            // nothing.
            pendingAccountDao.getAccountById(id)?.let {pafdo->
                contributorDao.deleteByAccountId(id)
                pendingAccountDao.delete(pafdo.account)
            }
        }
    }

    fun saveAccount(account : PendingAccountFullDO) {
        database.runInTransaction {
            contributorDao.deleteByAccountId(account.account.id)
            contributorDao.insertAll(account.contributors)
            pendingAccountDao.upsert(account.account)
        }
    }

    fun saveAccounts(accounts : List<PendingAccountFullDO>) {
        database.runInTransaction {
            val dbAccounts = pendingAccountDao.getAllAccounts()
                .mapNotNull {dbAccount->
                    val Pafdo = accounts.firstOrNull { it.account.id == dbAccount.account.id }
                    if(Pafdo != null) Pair(dbAccount, Pafdo) else null
                }
            // The flag is copied because the table is about to be emptied and refilled. Example:
            // stored account 5 has true and incoming account 5 has false, so the incoming object
            // is changed to true before insertion. Incoming accounts with no stored match keep
            // their own value. If two incoming items share an id, only the first one gets the
            // flag.
            dbAccounts.forEach {
                it.second.account.invitationPopupShown = it.first.account.invitationPopupShown
            }

            accounts.forEach {
                contributorDao.deleteByAccountId(it.account.id)
                contributorDao.insertAll(it.contributors)
            }

            pendingAccountDao.deleteAll()
            pendingAccountDao.insertAll(accounts.map { it.account })
        }
    }
}
