/*
 * Fetches a fresh copy of an account from the network and returns its transactions, choosing the
 * request by the account's concrete type. Free money pots and Lydia accounts use the account
 * repository's Single calls, while shared in-app money pots call a suspending repository wrapped
 * in a Single. An optional timeout is applied to whichever Single was chosen.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class GetRecentHistoryByAccount @Inject constructor(
    @Named("network") private val accountRepository: AccountRepository,
    @Named("network") private val networkMoneyPotAccountRepository: MoneyPotAccountRepository
) : SingleUseCase<GetRecentHistoryByAccount.Params, List<Transaction>>() {

    /**
     * Any other ActiveAccount subtype throws IllegalStateException here, while the Single is being
     * built rather than on subscription.
     */
    override fun buildUseCaseObservable(params: Params?): Single<List<Transaction>> = when (val accV2 = params!!.account) {
        is FreeMoneyPotAccount -> accountRepository.getFreeMoneyPot(accV2.id)
        is SharedInAppMoneyPotAccount -> Single.fromCallable {
            // runBlocking blocks the subscribing thread until the suspending lookup returns.
            runBlocking {
                networkMoneyPotAccountRepository.getAccountBySlug((params.account as SharedInAppMoneyPotAccount).currency)
            }
        }
        is LydiaAccount -> accountRepository.getAccount(accV2.id)
        else -> error("GetRecentHistoryByAccount has to be called with a FreeMoneyPot or Lydia account")
    }
        .let { if (params.timeoutSeconds != null) it.timeout(params.timeoutSeconds, TimeUnit.SECONDS) else it }
        .map { account: AccountV2 -> (account as LydiaAccount).transactions }

    /**
     * With timeoutSeconds of 10 the Single errors with TimeoutException after ten seconds; null
     * applies no timeout.
     */
    class Params(var account: ActiveAccount, val timeoutSeconds: Long? = null)
}
