/*
 * Streams the timeline fees lists from the local limit repository as a Flowable. The params
 * argument is ignored, so callers may pass null.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.domain.model.TimelineFees
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class GetAllTimelineFees @Inject constructor(
    @Named("local") private val limitRepository: LimitRepository,
) : FlowableUseCase<List<TimelineFees>, Any>() {
    override fun buildFlowable(params: Any?): Flowable<List<TimelineFees>> {
        return limitRepository.getAllTimelineFees()
    }
}
