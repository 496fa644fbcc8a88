/*
 * Counts the locally stored accounts that are ActiveAccount instances, taking one snapshot of the
 * observed account list.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetOwnedAccountsCount @Inject constructor(
        @Named("local") private val accountRepository: AccountRepository
) : SingleUseCase<Any?, Int>() {
    override fun buildUseCaseObservable(params: Any?): Single<Int> {
        // firstOrError keeps only the first emitted list and ignores later changes. An empty
        // stream becomes a NoSuchElementException, which is printed and still passed on.
        return accountRepository.observeAccounts()
                .map { list -> list.filterIsInstance(ActiveAccount::class.java).size }.firstOrError()
                .doOnError { throwable -> throwable.printStackTrace() }
    }
}
