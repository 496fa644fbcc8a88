/*
 * Updates an account's maturity, first in local account storage and then on the network credit
 * line repository.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.creditline.CreditLineRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class CreditLineAccountUpdateMaturityImpl @Inject constructor(
    @Named("local") private val accountLocalRepository: AccountRepository,
    @Named("network") private val creditLineRemoteRepository: CreditLineRepository
) : CreditLineAccountUpdateMaturity() {
    override fun buildCompletable(params: Params?): Completable {
        // Throws IllegalStateException if no params were given, so the two calls below never get
        // null.
        checkNotNull(params)

        // concatArray subscribes in order, so the remote update starts only after the local one
        // completes. A local failure ends the chain and leaves the remote one unsent.
        return Completable.concatArray(
            accountLocalRepository.updateMaturity(params.maturity, params.id),
            creditLineRemoteRepository.updateMaturity(params.maturity + "x")
        )
    }
}
