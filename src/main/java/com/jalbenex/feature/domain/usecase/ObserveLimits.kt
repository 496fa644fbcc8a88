/*
 * Streams the list of limits from the local limit repository as a Flowable, so observers receive
 * each emission from the repository. The params argument is ignored and may be null.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.limit.domain.model.Limit
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveLimits @Inject constructor(
    @Named("local") private val limitRepository: LimitRepository,
) : FlowableUseCase<List<Limit>, Any>() {
    override fun buildFlowable(params: Any?): Flowable<List<Limit>> {
        return limitRepository.observeLimits()
    }
}
