/*
 * Saves the display order of a list of accounts. Placeholder positions go to shared preferences
 * and each account's order is reset to its list index. The list is then written to the local
 * repository, and the first investment account, when it is a real one, is saved remotely. The
 * preference writes and the reindexing run when buildCompletable is called, not on subscription.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.extension.isNegative
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestmentAccountRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class SaveAccountsOrder @Inject constructor(
    @Named("local") private val localAccountRepository: AccountRepository,
    private val investAccountRepository: InvestmentAccountRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : CompletableUseCase<SaveAccountsOrder.Params>() {

    data class Params(val accountList: List<AccountV2>)

    /**
     * A null params gives an empty list, so only an empty local insert and a completed remote step
     * remain.
     */
    override fun buildCompletable(params: Params?): Completable =
        params?.accountList.orEmpty().also { accounts ->
            // Accounts with a negative id are empty-state placeholders; only their position is remembered
            (accounts.find { it is InvestAccount && it.id.isNegative() } as? InvestAccount)?.let {
                // The order is read before the reindexing below, so it stores the value the
                // placeholder carried on entry.
                sharedPreferencesManager.putInt("EMPTY_STATE_INVEST_ACCOUNT_ORDER_PREF", it.order)
            }
            (accounts.find { it is SavingAccount && it.id.isNegative() } as? SavingAccount)?.let {
                sharedPreferencesManager.putInt("EMPTY_STATE_SAVING_ACCOUNT_ORDER_PREF", it.order)
            }
            /**
             * Mutates the given accounts in place, placeholders included: for [a, b, c] the orders
             * become 0, 1, 2.
             */
            accounts.forEachIndexed { index, account -> account.order = index }
        }.let { accounts ->
            val saveInvestAccountRequest =
                accounts.filterIsInstance<InvestAccount>().firstOrNull()?.takeUnless { it.id.isNegative() }
                    ?.let { investAccount -> investAccountRepository.saveAccount(investAccount) }
                    ?: Completable.complete()
            // Both writes are subscribed together by merge, which fails with the first error from
            // either one; a missing or placeholder investment account contributes an
            // already-complete Completable.
            Completable.merge(
                listOf(
                    localAccountRepository.insertAccounts(accounts),
                    saveInvestAccountRequest
                )
            )
        }

}
