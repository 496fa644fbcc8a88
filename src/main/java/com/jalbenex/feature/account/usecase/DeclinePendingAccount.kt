/*
 * Declines a pending account on the network and then deletes it from local storage by its id.
 * Because of concatWith, the local delete starts only after the remote removal completes, and it
 * does not run if that removal fails.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.PendingAccount

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Named

class DeclinePendingAccount @Inject constructor(
    @Named("network") private val networkAccountRepository: AccountRepository,
    @Named("local") private val localAccountRepository: AccountRepository,
) : CompletableUseCase<PendingAccount>() {

    /**
     * params!! throws a NullPointerException as soon as the Completable is built with null, before
     * any subscription.
     */
    override fun buildCompletable(params: PendingAccount?): Completable = networkAccountRepository
        .removePendingAccount(params!!)
        .concatWith(
            localAccountRepository.deleteAccountById(params.id)
        )
}
