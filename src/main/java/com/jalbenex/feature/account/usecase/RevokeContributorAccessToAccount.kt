/*
 * Removes a contributor from an account on the network repository and then on the local one.
 * andThen starts the local removal only after the network call completes, so a network failure
 * leaves the local contributor in place.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.Contributor
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class RevokeContributorAccessToAccount @Inject constructor(
        @Named("local") private val localAccountRepository: AccountRepository,
        @Named("network") private val networkAccountRepository: AccountRepository)
    : CompletableUseCase<RevokeContributorAccessToAccount.Params>() {

    override fun buildCompletable(params: Params?): Completable {
        // Params must be non-null.
        return networkAccountRepository.removeContributor(params!!.contributor, params.accountId)
                .andThen(localAccountRepository.removeContributor(params.contributor, params.accountId))
    }

    class Params(val contributor: Contributor, val accountId: Long)
}
