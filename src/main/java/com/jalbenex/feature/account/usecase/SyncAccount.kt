/*
 * Picks a network source by account type, waits for the optional delay, then writes the result
 * locally before emitting it. FreeMoneyPotAccount uses getFreeMoneyPot, and most other types use
 * getAccount. SharedInAppMoneyPotAccount goes through a suspend repository, which is wrapped in
 * Single.fromCallable.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.runBlocking

/**
 * Syncs the given account from network and saves it to the local db with this new data.
 */
class SyncAccount @Inject constructor(
    @Named("local") private val localAccountRepository: AccountRepository,
    @Named("network") private val networkAccountRepository: AccountRepository,
    @Named("network") private val networkMoneyPotAccountRepository: MoneyPotAccountRepository
) : SingleUseCase<SyncAccount.Params, AccountV2>() {

    /**
     * delayInSeconds: optional number of seconds applied to the network result, 0 by default
     */
    class Params(
        val account: AccountV2,
        val delayInSeconds: Int = 0
    )

    private fun fetchFromNetwork(params: Params) = runBlocking {
        networkMoneyPotAccountRepository.getAccountBySlug((params.account as SharedInAppMoneyPotAccount).currency)
    }

    override fun buildUseCaseObservable(params: Params?) =
        (if (params!!.account is FreeMoneyPotAccount) {
            networkAccountRepository.getFreeMoneyPot(params.account.id)
        } else if (params.account is SharedInAppMoneyPotAccount) {
            Single.fromCallable { fetchFromNetwork(params) }!!
        } else {
            networkAccountRepository.getAccount(params.account.id)
        })
            .delay(params.delayInSeconds.toLong(), TimeUnit.SECONDS)
            .flatMap {
                // Subscribers get the account only after the local save completes. A failed save
                // fails the whole Single.
                localAccountRepository.saveAccount(it)
                    .andThen(Single.just(it))
            }
}
