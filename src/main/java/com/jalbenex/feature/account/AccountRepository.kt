/*
 * Declares the account data layer: listing, saving, deleting and observing accounts, plus money
 * alerts, pending accounts, contributors, covers and payment sources. One-shot reads and writes
 * return RxJava Single or Completable, which run only when subscribed. Ongoing observations return
 * Flowable streams. Network-style operations such as fetching, creating and accepting invites are
 * suspend functions instead. Callers therefore mix Rx subscriptions and coroutines depending on
 * the member they call.
 */
package com.jalbenex.feature.account

import androidx.paging.PagingSource
import com.google.common.base.Optional
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.database.features.account.entity.SubAccountFullDO
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MinimalAccountInfo
import com.jalbenex.feature.account.model.v2.AccountProperties
import com.jalbenex.feature.account.model.v2.ArchivedAccountsPage
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.moneyalert.model.MoneyAlertType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File

interface AccountRepository {

    /**
     * The empty companion object gives callers a receiver for extension functions declared as
     * AccountRepository.Companion members.
     */
    companion object

    fun getAccountList() : Single<List<AccountV2>>

    fun getAllAccounts(): Single<List<AccountV2>>

    /**
     * Returns both values in one Single, so callers get the list and the Int from the same
     * emission rather than from two separate calls.
     */
    fun getAccountsWithCount(): Single<Pair<List<AccountV2>, Int>>

    fun saveAccount(account: AccountV2): Completable

    fun saveAccounts(accounts: List<AccountV2>): Completable

    fun deleteAllAccounts(): Completable

    fun deleteAccountById(id: Long): Completable

    fun getAccountCount(): Single<Int>

    /**
     * Unlike the other reads, this pages over raw SubAccountFullDO database rows keyed by Int, not
     * over mapped AccountV2 models.
     */
    fun getAccountsPagingSource(): PagingSource<Int, SubAccountFullDO>

    fun saveMoneyAlert(moneyAlert: MoneyAlert): Completable

    fun getMoneyAlerts(account: Account): Single<List<MoneyAlert>>

    fun deleteMoneyAlert(moneyAlert: MoneyAlert): Completable

    fun getMoneyAlertTypes(): Single<List<MoneyAlertType>>

    fun disableMoneyAlert(account: Account, alertType: MoneyAlertType): Completable

    /**
     * Absence comes back as an empty Guava Optional inside the Single, while getAccount below has
     * no absent case in its return type.
     */
    fun findAccount(id: Long): Single<Optional<AccountV2>>

    fun getAccount(id: Long): Single<AccountV2>

    fun findAccountByEmitter(emitterType: String, emitterId: String): Single<Optional<AccountV2>>

    fun getMainAccount(): Single<MainAccount>

    /**
     * Wrapping in Optional lets the stream emit "no main account" as a value without terminating.
     */
    fun observeMainAccount(): Flowable<Optional<MainAccount>>

    fun observeCurrentAccount(): Flowable<Optional<AccountV2>>

    /**
     * Callers that omit debounceMs get 200 ms.
     */
    fun observeAccounts(debounceMs: Long = 200): Flowable<List<AccountV2>>

    fun observeAccount(accountId: Long): Flowable<AccountV2>

    fun getBankAccount(id: Long): Single<BankAccount>

    fun getBankAccounts(): Single<List<BankAccount>>

    fun getFreeMoneyPot(id: Long): Single<FreeMoneyPotAccount>

    /**
     * Paging is driven by the caller through page and nbByPage, unlike the PagingSource used for
     * sub accounts.
     */
    fun getArchivedAccounts(page: Int, nbByPage: Int): Single<ArchivedAccountsPage>

    fun acceptPendingAccount(pendingAccount: PendingAccount): Completable

    fun updateAccounts(accounts: List<AccountV2>): Completable

    fun insertAccounts(accounts: List<AccountV2>): Completable

    fun removePendingAccount(pendingAccount: PendingAccount): Completable

    fun deleteSubAccount(subAccount: SubAccount): Completable

    /**
     * setArchivedDate defaults to true, so callers must pass false explicitly to archive without
     * it.
     */
    fun archiveSubAccount(account: SubAccount, setArchivedDate: Boolean = true): Completable

    fun updateSubAccount(account: SubAccount): Completable

    fun updateProperties(properties: AccountProperties): Completable

    fun updateMaturity(maturity: String, id: Long): Completable

    fun setEnabled(enable: Boolean, id: Long): Completable

    fun closeAccount(accountId: Long): Completable

    fun removeContributor(contributor: Contributor, accountId: Long): Completable

    fun addContributor(contributor: Contributor, accountId: Long): Completable

    fun observePendingAccounts(): Flowable<List<PendingAccount>>

    suspend fun downloadCover(url: String): File

    /**
     * A null objective is accepted by the signature.
     */
    fun updateObjective(account: SubAccount, objective: Int?): Completable

    /**
     * Returns null rather than an Optional when there is no account.
     */
    suspend fun fetchAccount(id: Long): AccountV2?

    suspend fun createSubAccount(name: String, accountType: SubAccount.AccountType, accountObjective: Int?, emoji: String?): SubAccount

    suspend fun getMinimalAccountInfo(refId: Int, type: Int): MinimalAccountInfo?

    suspend fun acceptInvite(inviteId: String)

    fun saveAccountPaymentSources(accountPaymentSources: List<PaymentSource>): Completable

    fun getLydiaAccountByEmitterId(emitterId: String): Single<LydiaAccount>
}
