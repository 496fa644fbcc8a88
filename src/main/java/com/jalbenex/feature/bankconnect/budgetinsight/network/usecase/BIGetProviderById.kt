/*
 * Looks up a single provider by its numeric id and hands the work entirely to the "network"
 * BankConnectRepository; params must be non-null.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class BIGetProviderById @Inject constructor(
    @Named("network") val repository: BankConnectRepository
) : SingleUseCase<BIGetProviderById.Params, BIProvider>() {

    class Params(val providerId: Int)

    override fun buildUseCaseObservable(params: Params?): Single<BIProvider> {
        /**
         * Errors and threading come from the repository's Single unchanged.
         */
        return repository.getBiProviderById(params!!.providerId)
    }
}
