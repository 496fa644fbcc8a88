/*
 * Finds an account by ID in the local repository and narrows it to ActiveAccount.
 */
package com.jalbenex.feature.account.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetOptionalActiveAccountById @Inject constructor(
        @Named("local") private val accountRepository: AccountRepository
) : SingleUseCase<GetOptionalActiveAccountById.Params, Optional<ActiveAccount>>() {
    override fun buildUseCaseObservable(params: Params?): Single<Optional<ActiveAccount>> {
        return accountRepository.findAccount(checkNotNull(params).id).map {
            // The safe cast turns any stored account that is not an ActiveAccount into an absent
            // Optional, the same result as a missing ID, so callers cannot tell the two cases
            // apart.
            Optional.fromNullable(it.orNull() as? ActiveAccount)
        }
    }

    class Params(val id: Long)
}
