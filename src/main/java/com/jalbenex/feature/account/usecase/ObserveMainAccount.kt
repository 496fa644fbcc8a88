/*
 * Passes through the local repository's stream of the main account, wrapped in Optional so an
 * absent main account can still be emitted.
 */
package com.jalbenex.feature.account.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.MainAccount
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveMainAccount @Inject constructor(
        @Named("local") private val accountRepository: AccountRepository)
    : FlowableUseCase<Optional<MainAccount>, Unit>() {

    /**
     * The Unit parameter is ignored, so null is accepted.
     */
    override fun buildFlowable(params: Unit?): Flowable<Optional<MainAccount>> {
        return accountRepository.observeMainAccount()
    }
}
