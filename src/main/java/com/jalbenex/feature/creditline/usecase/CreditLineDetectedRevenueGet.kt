/*
 * Fetches the detected revenue for a credit line from the network repository, as a single-value Rx
 * use case.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CreditLineDetectedRevenueGet @Inject constructor(
    @Named("network") private val remoteRepository: CreditLineRepository,
) : SingleUseCase<Unit, CreditLineDetectedRevenue>() {

    /**
     * Params is Unit and unused. The Single just passes on the repository's value or its error,
     * with no caching or local storage.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<CreditLineDetectedRevenue> =
        remoteRepository.getDetectedRevenue()
}
