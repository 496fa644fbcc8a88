/*
 * Implements the account repository by calling remote services instead of local storage. Rx
 * members send requests through the legacy account service or the money alert service, using
 * executeCompletableRx and executeAndMapRx. Suspend members call Retrofit directly and run inside
 * one of two inline helpers, which turn HttpException status codes into NetworkException types.
 * Account lists merge server accounts with money pot accounts from an injected repository, joined
 * with Single.zip. Single account reads parse the raw response JSON through AccountNetworkMapper.
 */
package com.jalbenex.feature.account.impl

import com.google.gson.JsonParser
import android.content.Context
import android.graphics.BitmapFactory
import androidx.paging.PagingSource
import com.google.common.base.Optional
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.booleanToInt
import com.jalbenex.core.extension.copyToCache
import com.jalbenex.core.extension.createTempFileInExternalCache
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.extension.saveAsJpeg
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.error.ErrorDto
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.error.OAuthError
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.network.util.UtilService
import com.jalbenex.database.features.account.entity.SubAccountFullDO
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.impl.model.MinimalAccountInfoImpl
import com.jalbenex.feature.account.impl.model.mapper.AccountNetworkMapper
import com.jalbenex.feature.account.impl.network.AccountNetworkService
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.AccountProperties
import com.jalbenex.feature.account.model.v2.ArchivedAccountsPage
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.moneyalert.model.MoneyAlertType
import com.jalbenex.feature.moneyalert.network.MoneyAlertNetworkService
import com.jalbenex.feature.moneyalert.network.dto.CreateMoneyAlertDto
import com.jalbenex.feature.moneyalert.network.dto.MoneyAlertPatchDto
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException
import retrofit2.await

/**
 * Holds no mutable state of its own, so every method sends its own request and the methods can be
 * called in any order. The application context is used only by downloadCover, to reach the
 * external cache.
 */
class AccountNetworkRepository @Inject constructor(
    private val moneyAlertService: MoneyAlertNetworkService,
    private val accountNetworkLegacyService: AccountNetworkLegacyService,
    private val accountNetworkService: AccountNetworkService,
    @Named("network")
    private val moneyPotAccountRepository: MoneyPotAccountRepository,
    private val accountNetworkMapper: AccountNetworkMapper,
    @ApplicationContext val context: Context,
    private val utilService: UtilService,
) : AccountRepository {
    override fun observeMainAccount(): Nothing {
        throw NotImplementedError()
    }

    override fun observeAccounts(debounceMs: Long): Nothing {
        throw NotImplementedError()
    }

    override fun observeCurrentAccount(): Nothing {
        throw NotImplementedError()
    }

    override fun observePendingAccounts(): Nothing {
        throw NotImplementedError()
    }

    override fun observeAccount(accountId: Long): Nothing {
        throw NotImplementedError()
    }

    override fun findAccount(id: Long): Nothing {
        throw NotImplementedError()
    }

    override fun deleteAllAccounts(): Completable {
        throw NotImplementedError()
    }

    override fun saveAccount(account: AccountV2): Nothing {
        throw NotImplementedError()
    }

    override fun updateSubAccount(account: SubAccount): Completable {
        return accountNetworkLegacyService.restoreAccount(account.id).executeCompletableRx()
    }

    override fun saveAccounts(accounts: List<AccountV2>): Nothing {
        throw NotImplementedError()
    }

    override fun insertAccounts(accounts: List<AccountV2>): Nothing {
        throw NotImplementedError()
    }

    override fun deleteSubAccount(subAccount: SubAccount): Completable {
        return accountNetworkLegacyService.deleteAccount(subAccount.id).executeCompletableRx()
    }

    override fun closeAccount(accountId: Long): Nothing {
        throw NotImplementedError()
    }

    /**
     * Delegates to getAccountById, so the account comes from the raw JSON mapping path rather than
     * from the account list endpoints.
     */
    override fun getAccount(id: Long): Single<AccountV2> = getAccountById(id)

    override fun getAccountList(): Nothing {
        throw NotImplementedError()
    }

    override fun findAccountByEmitter(
        emitterType: String,
        emitterId: String
    ): Single<Optional<AccountV2>> {
        throw NotImplementedError()
    }

    override fun getMainAccount(): Nothing {
        throw NotImplementedError()
    }

    override fun getFreeMoneyPot(id: Long): Single<FreeMoneyPotAccount> {
        return accountNetworkLegacyService.getCagnotte(id).executeAndMapRx()
    }

    override suspend fun acceptInvite(inviteId: String) {
        return mapHttpErrorWithUnprocessableContent {
            accountNetworkLegacyService.cancelInvite(inviteId)
        }
    }

    /**
     * Both declining and accepting send only the pending account's id; no other field of the
     * object reaches the service.
     */
    override fun removePendingAccount(pendingAccount: PendingAccount): Completable {
        return accountNetworkLegacyService.declinePendingAccount(
            pendingAccount.id
        ).executeCompletableRx()
    }

    override fun acceptPendingAccount(pendingAccount: PendingAccount): Completable {

        return accountNetworkLegacyService.acceptPendingAccount(
            pendingAccount.id
        ).executeCompletableRx()
    }

    override suspend fun createSubAccount(
        name: String,
        accountType: SubAccount.AccountType,
        accountObjective: Int?,
        emoji: String?
    ): SubAccount {
        // Any HttpException from the suspend call is translated by mapHttpError. The labelled
        // return passes the mapped SubAccount out of the inlined lambda, and the account type is
        // sent as the code of its DTO form.
        return mapHttpError {
            return@mapHttpError accountNetworkLegacyService.createAccount(
                name = name,
                accountType = accountType.toDto().code,
                accountObjective = accountObjective,
                emoji = emoji,
            ).let { created -> SubAccount.fromDto(created.account) }
        }
    }

    /**
     * Runs the block and rethrows failures, replacing each HttpException with a NetworkException
     * chosen by status code. For example, a 404 becomes NotFound, and a 400 becomes BadRequest
     * carrying the error body. Because it is inline, the block may suspend when the caller is a
     * suspend function.
     */
    private inline fun <T> mapHttpError(block: () -> T): T {
        try {
            return block()
        } catch (error: Throwable) {
            if (error is HttpException) {
                // Codes that are not listed, such as 401 or 422, fall into GenericHttpError, which
                // keeps the code, the error body and the original exception text in its message.
                throw when (error.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(error.response()?.errorBody())
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    410 -> NetworkException.HttpException.Gone
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $error",
                        error.code(),
                        error.response()?.errorBody()
                    )
                }
            }

            // Failures that are not HTTP errors, such as IO or mapping exceptions, propagate
            // unchanged.
            throw error
        }
    }

    override fun getMoneyAlertTypes(): Single<List<MoneyAlertType>> {
        return moneyAlertService.fetchMoneyAlertTypes().executeAndMapRx()
    }

    override fun addContributor(
        contributor: Contributor,
        accountId: Long
    ): Completable {
        // The arguments are positional, so the four permission flags must stay in this order:
        // balance, history, spend, grant access. Each flag is turned into an int by booleanToInt.
        return accountNetworkLegacyService.editSharingPermissions(
            contributor.id,
            accountId,
            booleanToInt(contributor.canSeeBalance),
            booleanToInt(contributor.canSeeHistory),
            booleanToInt(contributor.canSpend),
            booleanToInt(contributor.canGrantAccess)
        ).executeCompletableRx()
    }

    override fun updateObjective(account: SubAccount, objective: Int?): Completable {
        return accountNetworkLegacyService.updateObjective(account.id, objective).executeCompletableRx()
    }

    override fun removeContributor(contributor: Contributor, accountId: Long): Completable {
        return accountNetworkLegacyService.revokeAccess(contributor.id, accountId).executeCompletableRx()
    }

    override fun archiveSubAccount(account: SubAccount, setArchivedDate: Boolean): Nothing {
        throw NotImplementedError()
    }

    override fun getArchivedAccounts(page: Int, nbByPage: Int): Single<ArchivedAccountsPage> {
        return accountNetworkLegacyService.getArchivedAccounts(
            page = page,
            nbByPage = nbByPage
        ).executeAndMapRx()
    }

    override fun getAccountsWithCount(): Single<Pair<List<AccountV2>, Int>> {
        // A missing archivedAccountsCount counts as 0 instead of failing the mapping.
        val accountsSingle = accountNetworkLegacyService.listAccounts()
            .executeAndMapRx { it.toAccountList() to (it.archivedAccountsCount ?: 0) }
        // Runs the money pot lookup as a coroutine on the IO dispatcher, so it can be zipped with
        // the Rx network call.
        val inAppMoneyPotAccountsSingle = rxSingle(Dispatchers.IO) {
            moneyPotAccountRepository.getAccounts()
        }
        // Zip emits only after both sources succeed, and fails if either one fails. For example, 3
        // server accounts, 2 money pots and an archived count of 4 give a list of 5 accounts
        // paired with 4.
        return Single.zip(accountsSingle, inAppMoneyPotAccountsSingle) { accountsAndCount, moneyPotAccounts ->
            Pair(accountsAndCount.first + moneyPotAccounts, accountsAndCount.second)
        }
    }

    override fun getAllAccounts(): Single<List<AccountV2>> {
        val accountsSingle = accountNetworkLegacyService.listAccounts().executeAndMapRx { it.toAccountList() }
        val inAppMoneyPotAccountsSingle = rxSingle(Dispatchers.IO) {
            moneyPotAccountRepository.getAccounts()
        }
        // Money pot accounts are appended after the network accounts
        return Single.zip(accountsSingle, inAppMoneyPotAccountsSingle) { accounts, moneyPotAccounts ->
            accounts + moneyPotAccounts
        }
    }

    override fun getAccountCount(): Single<Int> {
        throw NotImplementedError()
    }

    /**
     * The reload status is sent as the literal string "enabled" or "disabled" rather than as a
     * boolean.
     */
    override fun setEnabled(enable: Boolean, id: Long): Completable {
        return accountNetworkLegacyService.setAccountReloadStatusById(
            if (enable) "enabled" else "disabled", id
        ).executeCompletableRx()
    }

    override fun saveMoneyAlert(moneyAlert: MoneyAlert): Completable {
        // The whole alert state goes in the patch: amount, push flag, email flag and enabled flag.
        // The alert id is passed separately to identify it.
        return moneyAlertService.updateMoneyAlert(
            moneyAlert.id, MoneyAlertPatchDto(moneyAlert.amount, moneyAlert.pushNotification, moneyAlert.emailNotification, moneyAlert.enabled)
        ).executeCompletableRx()
    }

    override fun disableMoneyAlert(account: Account, alertType: MoneyAlertType): Completable {
        return moneyAlertService.createMoneyAlert(
            account.accountId, CreateMoneyAlertDto(alertType.id)
        ).executeCompletableRx()
    }

    override fun getMoneyAlerts(account: Account): Single<List<MoneyAlert>> {
        return moneyAlertService.listMoneyAlerts(account.accountId).executeAndMapRx(emptyList())
    }

    override fun deleteMoneyAlert(moneyAlert: MoneyAlert): Completable {
        return moneyAlertService.deleteMoneyAlert(moneyAlert.id).executeCompletableRx()
    }

    override fun updateProperties(properties: AccountProperties): Nothing {
        throw NotImplementedError()
    }

    override fun getAccountsPagingSource(): PagingSource<Int, SubAccountFullDO> {
        throw NotImplementedError()
    }

    override fun updateMaturity(maturity: String, id: Long): Nothing {
        throw NotImplementedError()
    }

    override fun saveAccountPaymentSources(accountPaymentSources: List<PaymentSource>): Nothing {
        throw NotImplementedError()
    }

    override fun updateAccounts(accounts: List<AccountV2>): Nothing {
        throw NotImplementedError()
    }

    override fun deleteAccountById(id: Long): Completable {
        return accountNetworkLegacyService.deleteAccount(id).executeCompletableRx()
    }

    override fun getBankAccount(id: Long): Nothing {
        throw NotImplementedError()
    }

    /**
     * await suspends until the Single finishes and throws its error. The nullable return type is
     * never used for a null value here, because a Single cannot emit null.
     */
    override suspend fun fetchAccount(id: Long): AccountV2? = getAccountById(id).await()

    fun getAccountById(id: Long): Single<AccountV2> {
        // The body is read as a string and parsed into a JsonObject, so the mapper can pick the
        // account subtype. checkNotNull turns a null mapping result into an IllegalStateException
        // instead of emitting null.
        return accountNetworkLegacyService.getAccount(id)
            .executeAndMapRx { checkNotNull(accountNetworkMapper.mapAccount<AccountV2>(JsonParser.parseString(it.string()).asJsonObject)) }
    }

    /**
     * Only BankAccount instances are kept from the list. Money pot accounts from
     * moneyPotAccountRepository are not fetched on this path.
     */
    override fun getBankAccounts(): Single<List<BankAccount>> =
        getSocialAndBankAccounts().map { accounts -> accounts.filterIsInstance<BankAccount>() }

    fun getSocialAndBankAccounts(): Single<List<AccountV2>> {
        return accountNetworkLegacyService.listAccountsWithAppSource().executeAndMapRx { it.toAccountList() }
    }

    /**
     * A 404 is treated as "no such account" and returns null. Every other failure is rebuilt by
     * getError, so the thrown NetworkError carries the server's error text as its message.
     */
    override suspend fun getMinimalAccountInfo(
        refId: Int, type: Int
    ): MinimalAccountInfoImpl? {
        // A missing account yields null, any other error is rethrown with the server's message
        val onError: suspend (NetworkError) -> MinimalAccountInfoImpl? = { networkError ->
            if (networkError.code != 404) {
                throw getError(networkError)
            }
            null
        }
        // Failures can arrive in three ways: as an unsuccessful Response, as a thrown
        // HttpException, or as an OAuthError. All three go through the same onError handler, so
        // the 404 rule applies to each.
        return try {
            val response = accountNetworkService.getMinimalAccountInfo(refId, type)
            // A non-2xx response does not throw here, so its status and error body are wrapped by
            // hand.
            if (!response.isSuccessful) {
                onError(NetworkError(response.toString(), response.code(), response.errorBody()))
            } else {
                // A successful response with a null body also yields null.
                response.body()?.let { MinimalAccountInfoImpl.fromDto(it) }
            }
        } catch (e: HttpException) {
            // The original exception is kept as the cause along with the code and the error body.
            onError(NetworkError(e.message, e, e.code(), e.response()?.errorBody()))
        } catch (e: OAuthError) {
            onError(NetworkError(e.message, e, e.code))
        }
    }

    private fun getError(networkError: NetworkError): NetworkError {
        // The error body is parsed as ErrorDto JSON, and its error field becomes the message. With
        // no body the message is null, and the status code is kept either way.
        val message = networkError.errorBody?.charStream()
            ?.let { reader -> getGson().fromJson<ErrorDto>(reader, object : TypeToken<ErrorDto>() {}.type) }
            ?.error
        return NetworkError(message, networkError.code, networkError.errorBody)
    }

    /**
     * Shared by every list endpoint, so all account lists are mapped by the same
     * AccountNetworkMapper logic.
     */
    private fun AccountsDto.toAccountList(): List<AccountV2> = accountNetworkMapper.mapAccounts(this)

    override fun getLydiaAccountByEmitterId(emitterId: String): Nothing {
        throw NotImplementedError()
    }

    /**
     * Downloads the file at url, decodes it into a bitmap, writes it as a JPEG into a new temp
     * file in external cache and copies that file into the cache. HTTP failures are mapped with
     * 422 support.
     */
    override suspend fun downloadCover(url: String): File {
        return mapHttpErrorWithUnprocessableContent {
            utilService.downloadFile(url).await().run {
                // byteStream streams the response body, so the whole image is decoded without
                // first holding the raw bytes in a buffer.
                val bitmap = BitmapFactory.decodeStream(byteStream())
                context.createTempFileInExternalCache(
                    "money_pot_picture", fileExtension = "png"
                ).apply {
                    // decodeStream returns null for data it cannot decode, so the !! turns an
                    // undecodable download into a NullPointerException. The wrapping helper
                    // rethrows that unchanged.
                    bitmap!!.saveAsJpeg(this)
                    copyToCache(context)
                }
            }
        }
    }

    /**
     * Works like mapHttpError, but also maps 422 to UnprocessableContent instead of
     * GenericHttpError. Any non-HTTP throwable is rethrown as is, through the else branch.
     */
    private inline fun <T> mapHttpErrorWithUnprocessableContent(function: () -> T): T {
        try {
            return function()
        } catch (e: Throwable) {
            throw when (e) {
                is HttpException -> when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    422 -> NetworkException.HttpException.UnprocessableContent
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e", e.code(), e.response()?.errorBody()
                    )
                }

                else -> e
            }
        }
    }

}
