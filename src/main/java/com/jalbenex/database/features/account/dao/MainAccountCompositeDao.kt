/*
 * Wraps main-account writes and their contributor rows so each save or delete runs in one database
 * transaction. An account's contributors are removed and re-added, and then the account row is
 * written.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.RoomDatabase
import com.jalbenex.database.features.account.entity.MainAccountFullDO
import javax.inject.Inject

@Deprecated("not used any longer")
class MainAccountCompositeDao @Inject constructor(
    val database: RoomDatabase,
    val mainAccountDao: MainAccountDao,
    val contributorDao: ContributorDao
) {

    fun deleteAccount(id: Long) {
        // runInTransaction rolls back every step if the block throws, so a partial delete is never
        // committed.
        database.runInTransaction {
            // Contributors and the account row are removed only when the account exists. An
            // unknown id leaves the database untouched.
            mainAccountDao.findFullById(id)?.let {
                contributorDao.deleteByAccountId(id)
                mainAccountDao.delete(it.account)
            }
        }
    }

    fun saveAccount(account: MainAccountFullDO) {

        database.runInTransaction {
            // Clearing first drops contributors that are no longer in the given list before the
            // current ones go in.
            contributorDao.deleteByAccountId(account.account.id)
            contributorDao.insertAll(account.contributors)
            contributorDao.insert(account.currentContributor)

            mainAccountDao.upsert(account.account)
        }
    }

    /**
     * Contributors are refreshed for each listed account. Then the account table is emptied and
     * refilled, so the list becomes the complete set of main accounts.
     */
    fun saveAccounts(accounts: List<MainAccountFullDO>) {
        database.runInTransaction {
            accounts.forEach {
                contributorDao.deleteByAccountId(it.account.id)
                contributorDao.insertAll(it.contributors)
                contributorDao.insert(it.currentContributor)
            }

            mainAccountDao.deleteAll()
            mainAccountDao.insertAll(accounts.map { it.account })
        }
    }
}
