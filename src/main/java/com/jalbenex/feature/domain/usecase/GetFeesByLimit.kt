/*
 * Suspends to read from the local limit repository the timeline fees filtered by the given limit
 * names and start date. The result is a Guava Optional, so a missing entry comes back absent
 * rather than null.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.limit.domain.model.LimitName
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.LocalDateTime

class GetFeesByLimit @Inject constructor(
    @Named("local") private val limitRepository: LimitRepository,
) : SingleUseCase<GetFeesByLimit.Params, Optional<TimelineFees>>() {
    override suspend fun execute(params: Params): Optional<TimelineFees> {
        return limitRepository.getFilteredTimelineFees(params.limitName, params.dateStart)
    }

    /**
     * limitName is a list, so several limits go into a single filter call.
     */
    data class Params(val limitName: List<LimitName>, val dateStart: LocalDateTime)
}
