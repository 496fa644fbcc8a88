/*
 * Passes through the local repository's stream of pending accounts as a use case that takes no
 * real parameters.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.PendingAccount
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObservePendingAccounts @Inject constructor(
        @Named("local") private val accountRepository: AccountRepository)
    : FlowableUseCase<List<PendingAccount>, Unit>() {
    /**
     * The params argument is unused, so null is accepted.
     */
    override fun buildFlowable(params: Unit?): Flowable<List<PendingAccount>> {
        return accountRepository.observePendingAccounts()
    }
}
