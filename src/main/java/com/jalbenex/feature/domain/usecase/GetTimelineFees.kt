/*
 * Streams the timeline fees for a date range from the local limit repository. It takes
 * SyncFeesForMonth.Params as its range, the same type the sync use case uses.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.domain.model.TimelineFees
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class GetTimelineFees @Inject constructor(
    @Named("local") private val limitRepository: LimitRepository,
) : FlowableUseCase<Optional<TimelineFees>, SyncFeesForMonth.Params>() {
    override fun buildFlowable(params: SyncFeesForMonth.Params?): Flowable<Optional<TimelineFees>> {
        // Null params throws when the Flowable is built, before any subscription.
        return limitRepository.getTimelineFees(params!!.dateStart, params.dateEnd)
    }
}
