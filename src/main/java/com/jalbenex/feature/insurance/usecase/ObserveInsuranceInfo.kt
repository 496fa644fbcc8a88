/*
 * Exposes the locally stored insurance info as a stream by delegating directly to the repository
 * bound under the "local" name. The Optional allows an absent value to be emitted.
 */
package com.jalbenex.feature.insurance.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.insurance.InsuranceRepository
import com.jalbenex.feature.insurance.model.InsuranceInfo
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveInsuranceInfo @Inject constructor(
    @Named("local")
    private val repository: InsuranceRepository,
) : FlowableUseCase<Optional<InsuranceInfo>, Unit>() {

    /**
     * params is unused; the Flowable comes straight from the local repository.
     */
    override fun buildFlowable(params: Unit?): Flowable<Optional<InsuranceInfo>> {
        return repository.observeInfo()
    }
}
