/*
 * Implements MoneyPotAccountRepository on Room for shared in-app money pot accounts. Each account
 * is spread over three tables keyed by account id: the account row, its contributor rows and its
 * web-info rows. Observing maps the DAO's stream to the domain model wrapped in a Guava Optional.
 * Removing and saving each change all three tables inside one transaction. Clearing loads every
 * stored account and removes them one at a time.
 */
package com.jalbenex.feature.account.impl.storage

import androidx.room.RoomDatabase
import com.google.common.base.Optional
import com.jalbenex.database.features.account.dao.ContributorDao
import com.jalbenex.database.features.account.dao.MoneyPotWebInfoDao
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao
import com.jalbenex.feature.account.impl.model.SharedInAppMoneyPotAccountImpl
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MoneyPotAccountLocalRepository @Inject constructor(
    private val roomDatabase: RoomDatabase,
    private val sharedInAppMoneyPotAccountDao: SharedInAppMoneyPotAccountDao,
    private val contributorDao: ContributorDao,
    private val moneyPotWebInfoDao: MoneyPotWebInfoDao
) : MoneyPotAccountRepository {

    override suspend fun getAccounts(): List<SharedInAppMoneyPotAccount> {
        TODO()
    }

    override suspend fun getAccountBySlug(slugId: String): SharedInAppMoneyPotAccount {
        TODO()
    }

    override fun observeAccount(accountId: Long): Flowable<Optional<SharedInAppMoneyPotAccount>> {
        // Only the first row of each emitted list is used. An empty list becomes Optional.absent,
        // so the Flowable emits a value instead of null, which RxJava does not accept.
        return sharedInAppMoneyPotAccountDao.observeAccountsById(accountId)
            .map { accounts ->
                val account = accounts.firstOrNull()
                Optional.fromNullable<SharedInAppMoneyPotAccount>(
                    account?.let {
                        SharedInAppMoneyPotAccountImpl.fromFullDO(it)
                    }
                )
            }
    }

    override fun removeAccount(accountId: Long) {

        // The contributor, web-info and account deletes share one transaction, so a failure leaves
        // the account's rows as they were.
        roomDatabase.runInTransaction(Runnable {
            contributorDao.deleteByAccountId(
                accountId
            )

            moneyPotWebInfoDao.deleteByAccountId(
                accountId
            )

            sharedInAppMoneyPotAccountDao.deleteById(
                accountId
            )
        })
    }

    override fun clearAccounts() {
        // blockingGet blocks the calling thread until the DAO's Single emits. Each account is then
        // removed in its own transaction, so a failure partway through leaves the earlier accounts
        // already removed.
        sharedInAppMoneyPotAccountDao.getAllSingle().blockingGet().let { list ->
            list.map {
                removeAccount(it.account.id)
            }
        }
    }

    override fun saveAccount(account: SharedInAppMoneyPotAccount) {
        println("4 updateSharedPinInAppMoneyPotAccount $account")
        // Accounts whose isAutoSave is false are skipped without any write.
        if (account.isAutoSave) {
            // The cast throws ClassCastException for any SharedInAppMoneyPotAccount that is not a
            // SharedInAppMoneyPotAccountImpl.
            val fullSharedInAppMoneyPotAccountDO = (account as SharedInAppMoneyPotAccountImpl).toFullDO()
            roomDatabase.runInTransaction(Runnable {
                // The old contributor and web-info rows are deleted first, so saving replaces them
                // rather than adding to them.
                contributorDao
                    .deleteByAccountId(fullSharedInAppMoneyPotAccountDO.account.id)
                moneyPotWebInfoDao
                    .deleteByAccountId(fullSharedInAppMoneyPotAccountDO.account.id)

                // With no current contributor, nothing is inserted, so after the save the account
                // has no contributor rows.
                fullSharedInAppMoneyPotAccountDO.currentContributor?.let {
                    contributorDao.insert(
                        it
                    )
                }

                moneyPotWebInfoDao.insert(
                    fullSharedInAppMoneyPotAccountDO.moneyPotWebInfo
                )
                println("4 updateSharedPinInAppMoneyPotAccount ${fullSharedInAppMoneyPotAccountDO.account}")
                // The account row is upserted last, inside the same transaction as its child rows.
                sharedInAppMoneyPotAccountDao
                    .upsert(fullSharedInAppMoneyPotAccountDO.account)
            })
        }
    }
}
