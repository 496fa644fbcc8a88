/*
 * Coordinates sub-account writes with their contributor, money pot web info and account properties
 * rows, running each multi-table change in one Room transaction. Dependents are cleared by account
 * id before they are rewritten, and the account row is written last. archiveAccount and
 * countAccountById pass straight through to SubAccountDao.
 */
package com.jalbenex.database.features.account.dao

import androidx.room.RoomDatabase
import com.jalbenex.database.features.account.entity.SubAccountFullDO
import javax.inject.Inject

/**
 * This sub accounts DAO is here to manage relationships between entities, entity deletion and insertion of large objects graphs.
 */
@Deprecated("")
class SubAccountCompositeDao @Inject constructor(
    val database: RoomDatabase,
    val subAccountDao: SubAccountDao,
    val contributorDao: ContributorDao,
    val moneyPotWebInfoDao: MoneyPotWebInfoDao,
    val propertiesDao: AccountPropertiesDao
) {
    fun deleteAccount(id : Long) {
        database.runInTransaction {
            // When no sub-account has this id, nothing is removed, not even its properties.
            subAccountDao.getAccountById(id)?.let { safdo->
                contributorDao.deleteByAccountId(id)
                moneyPotWebInfoDao.deleteByAccountId(id)

                propertiesDao.deleteById(id)

                subAccountDao.delete(safdo.account)
            }
        }
    }

    /**
     * Passing true stamps the archive date with the current epoch milliseconds, and passing false
     * stores null to clear it. The result is whatever setArchivedDate returns.
     */
    fun archiveAccount(id : Long, setArchivedDate : Boolean) =
        subAccountDao.setArchivedDate(id, if(setArchivedDate) System.currentTimeMillis() else null)

    fun saveAccount(account : SubAccountFullDO) {
        database.runInTransaction {
            contributorDao.deleteByAccountId(account.account.accountId)
            contributorDao.insertAll(account.contributors)
            contributorDao.insert(account.currentContributor)

            moneyPotWebInfoDao.deleteByAccountId(account.account.accountId)
            moneyPotWebInfoDao.insert(account.moneyPotWebInfo)

            subAccountDao.upsert(account.account)
        }
    }

    fun saveAccounts(accounts : List<SubAccountFullDO>) {
        database.runInTransaction {
            accounts.forEach {
                contributorDao.deleteByAccountId(it.account.accountId)
                contributorDao.insertAll(it.contributors)
                contributorDao.insert(it.currentContributor)
                
                moneyPotWebInfoDao.deleteByAccountId(it.account.accountId)
                moneyPotWebInfoDao.insert(it.moneyPotWebInfo)
            }
            // Properties for every incoming account id are removed and are not rewritten here.
            propertiesDao.deleteByIds(accounts.map { it.account.accountId })

            // replaceAll empties the table and upserts the list, so sub-accounts missing from the
            // list are dropped.
            subAccountDao.replaceAll(accounts.map { it.account })
        }
    }

    fun countAccountById(id : Long) = subAccountDao.countById(id)
}
