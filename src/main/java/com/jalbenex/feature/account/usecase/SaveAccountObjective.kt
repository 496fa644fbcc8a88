/*
 * Updates a sub-account objective on the network repository first, then in the local repository,
 * chained as one Completable.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.SubAccount
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class SaveAccountObjective @Inject constructor(
        @Named("local") private val localRepository: AccountRepository,
        @Named("network") private val networkAccountRepository: AccountRepository
) : CompletableUseCase<SaveAccountObjective.Params>() {

    /**
     * params!! throws NullPointerException when the Completable is built. andThen starts the local
     * update only after the network update completes, so a network error skips the local write. A
     * null objective is passed to both repositories unchanged.
     */
    override fun buildCompletable(params: Params?): Completable {
        return networkAccountRepository.updateObjective(
                params!!.subAccount,
                params.objective
        ).andThen(
                localRepository.updateObjective(
                        params.subAccount,
                        params.objective
                )
        )
    }

    /**
     * Parameters for saving account objective.
     */
    class Params(val subAccount: SubAccount, val objective: Int?)
}
