/*
 * Accepts a pending account on the network, fetches the resulting account by the pending account's
 * lydiaAccountId, saves it locally, then deletes the local pending entry by its own id and emits
 * the fetched account. Each step starts only after the previous one completes, so any error stops
 * the chain and fails the Single.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class AcceptPendingAccount @Inject constructor(
    @Named("network") private val networkAccountRepository: AccountRepository,
    @Named("local") private val localAccountRepository: AccountRepository
) : SingleUseCase<PendingAccount, AccountV2>() {
    override fun buildUseCaseObservable(params: PendingAccount?): Single<AccountV2> {
        // A null params throws here while the chain is being built, before anything is subscribed.
        return networkAccountRepository
            .acceptPendingAccount(params!!)
            .andThen(networkAccountRepository.getAccount(params.lydiaAccountId.toLong()))
            .flatMap { account ->
                localAccountRepository.saveAccount(account)
                    .andThen(localAccountRepository.deleteAccountById(params.id))
                    .andThen(Single.just(account))
            }
    }
}
