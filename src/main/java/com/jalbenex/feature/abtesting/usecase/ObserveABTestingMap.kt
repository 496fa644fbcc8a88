/*
 * Use case that passes on the A/B testing map stream of the repository injected under the name
 * local, wrapped as a FlowableUseCase.
 */
package com.jalbenex.feature.abtesting.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.abtesting.ABTestingRepository
import com.jalbenex.feature.abtesting.model.ABTestingMap
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveABTestingMap @Inject constructor(
        @Named("local") private val localRepository: ABTestingRepository
) : FlowableUseCase<ABTestingMap, Unit>() {

    /**
     * params is never read, so passing null or Unit gives the same stream.
     */
    public override fun buildFlowable(params: Unit?): Flowable<ABTestingMap> {
        return localRepository.observeABTestingMap()
    }
}
