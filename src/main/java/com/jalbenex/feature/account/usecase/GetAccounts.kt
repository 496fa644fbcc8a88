/*
 * Fetches the user's accounts from the legacy service, caches the raw JSON and emits one Result
 * holding the parsed accounts on a Flowable. buildFlowable wraps fetchAccounts, which blocks on
 * the request and then hands the body to parseAccounts. parseAccounts is public and can also
 * rebuild the list from cached JSON with fromCache set. The output order is pending invitations,
 * lydia entries, plain accounts, money pots, checking bank accounts, then other bank accounts,
 * with the last four groups each sorted by name.
 */
package com.jalbenex.feature.account.usecase

import android.content.Context
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.core.models.Member
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.core.platform.cache.CacheManager
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.legacy.StorageOperations
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONException
import org.json.JSONObject

class GetAccounts @Inject constructor(
    private val accountNetworkService: AccountNetworkLegacyService,
    @ApplicationContext private val context: Context,
    private val userProfileProvider: Provider<Member>
): FlowableUseCase<GetAccounts.Result, Any?>() {

    companion object {
        /**
         * execute blocks the subscribing thread. A null response fails at the !!, and a
         * JSONException from parsing is thrown out of the create lambda, which Flowable.create
         * delivers as onError.
         */
        private fun fetchAccounts(accountUseCase: GetAccounts, emitter: FlowableEmitter<Result>) {
            val accountResponse = accountUseCase.accountNetworkService.listAccountsJson().execute()!!

            if (accountResponse.isSuccessful) {
                val accountFlux = accountResponse.body()

                // The body is saved before parsing, so JSON that later fails to parse is still
                // cached.
                CacheManager.save(accountUseCase.context, accountFlux, MappingManager.accountsCacheKey)

                // A null body yields one Result with an empty list followed by completion, not an
                // error.
                val accountList = if (accountFlux == null) listOf() else accountUseCase.parseAccounts(accountFlux)

                emitter.onNext(Result(accountList))
                emitter.onComplete()
            } else {
                emitter.onError(NetworkError("Unable to get accounts"))
            }
        }

        /**
         * All four comparators compare display names while ignoring case, so "alpha" sorts before
         * "Beta".
         */
        private fun compareAccountNames(a: Account, b: Account) =
            a.displayName.compareTo(b.displayName, ignoreCase = true)
        private fun compareMoneyPotNames(a: Account, b: Account) =
            a.displayName.compareTo(b.displayName, ignoreCase = true)
        private fun compareCheckingAccountNames(a: Account, b: Account) =
            a.displayName.compareTo(b.displayName, ignoreCase = true)
        private fun compareOtherBankAccountNames(a: Account, b: Account) =
            a.displayName.compareTo(b.displayName, ignoreCase = true)
    }

    override fun buildFlowable(params: Any?): Flowable<Result> {
        // The lambda's parameter is the FlowableEmitter despite its name, and this is the use case
        // itself.
        return Flowable.create({ accountUseCase -> fetchAccounts(this, accountUseCase) }, BackpressureStrategy.LATEST)
    }

    @Throws(JSONException::class)
    fun parseAccounts(jsonFlux: JSONObject, fromCache: Boolean = false): List<Account> {
        val accountList = ArrayList<Account>()

        DataManager.getInstance(context).isVerifiedMember
        val member = userProfileProvider.get()

        val pendingInvitations = jsonFlux.getJSONArray("pending_invitation")

        for (index in 0 until pendingInvitations.length()) {
            val lyDiaAccount = Account(pendingInvitations.getJSONObject(index), Account.Type.ACCOUNT)
            // Pending invitations are marked selected and keep their server order at the head of
            // the list.
            lyDiaAccount.selected = true
            accountList.add(lyDiaAccount)
        }

        val lydiaAccounts = jsonFlux.getJSONArray("lydia")

        for (index in 0 until lydiaAccounts.length()) {
            val lyDiaAccount = Account(lydiaAccounts.getJSONObject(index), Account.Type.LYDIA)
            // An entry keeps the LYDIA type only when hasParticipantOfType is true for the
            // member's id; otherwise it is retyped to ACCOUNT but is still added.
            if (!lyDiaAccount.hasParticipantOfType(member.id.toInt())) {
                lyDiaAccount.type = Account.Type.ACCOUNT
            }
            accountList.add(lyDiaAccount)
        }

        // Lydia accounts
        val lydiaAccountList = ArrayList<Account>()
        // Without a stored viewed-account date, the current time becomes the cutoff.
        val viewedAccount = if (StorageOperations.getViewedAccount(context) == null) Date() else StorageOperations.getViewedAccount(context)
        val accounts = jsonFlux.getJSONArray("account")
        if (accounts.length() != 0) {
            for (index in 0 until accounts.length()) {
                val account = Account(accounts.getJSONObject(index), Account.Type.ACCOUNT)
                // An account created after the cutoff is kept but hidden: with a cutoff of 1000 ms
                // and a creation time of 1500 ms, visible becomes false. The creation date must
                // not be null here, unlike in the bank-account check.
                if (account.getCreationDate()!!.time > viewedAccount!!.time) {
                    account.visible = false
                }

                if (account.canReload()) {
                    account.hasParticipantOfType(member.id.toInt())
                }
                lydiaAccountList.add(account)
            }
        }

        lydiaAccountList.sortWith { a: Account, b: Account -> compareAccountNames(a, b) }
        accountList.addAll(lydiaAccountList)
        // One scratch list is reused for every group, so it is cleared after each addAll to keep a
        // group from being appended twice.
        lydiaAccountList.clear()

        // Money pots
        val moneyPots = jsonFlux.getJSONArray("cagnotte")
        for (index in 0 until moneyPots.length()) {
            lydiaAccountList.add(Account(moneyPots.getJSONObject(index), Account.Type.MONEY_POT))
        }
        lydiaAccountList.sortWith { a: Account, b: Account -> compareMoneyPotNames(a, b) }
        accountList.addAll(lydiaAccountList)

        lydiaAccountList.clear()

        // Other accounts
        val bankAccounts = jsonFlux.getJSONArray("bankaccount")
        val lydiaCheckingAccountList = ArrayList<Account>()
        val otherBankAccountList = ArrayList<Account>()
        for (index in 0 until bankAccounts.length()) {
            val bankAccount = Account(bankAccounts.getJSONObject(index), Account.Type.BANK_ACCOUNT)
            if (bankAccount.getCreationDate() != null && bankAccount.getCreationDate()!!.time > viewedAccount!!.time) {
                bankAccount.visible = false
            }
            // Bank accounts whose type code matches the checking enum's string go ahead of the
            // other bank accounts, and each subgroup is sorted on its own.
            if (bankAccount.accountTypeCode == Account.BankAccountType.checking.toString()) {
                lydiaCheckingAccountList.add(bankAccount)
            } else {
                otherBankAccountList.add(bankAccount)
            }
        }

        lydiaAccountList.addAll(lydiaCheckingAccountList)
        lydiaAccountList.sortWith{ a: Account, b: Account -> compareCheckingAccountNames(a, b) }
        accountList.addAll(lydiaAccountList)

        lydiaAccountList.clear()
        lydiaAccountList.addAll(otherBankAccountList)
        lydiaAccountList.sortWith{ a: Account, b: Account -> compareOtherBankAccountNames(a, b) }
        accountList.addAll(lydiaAccountList)

        if (fromCache) {
            // Accounts read from the cache are marked as updating
            for (ac in accountList) {
                ac.updating = true
            }
        }

        return accountList
    }

    class Result(val accounts: List<Account>)
}
