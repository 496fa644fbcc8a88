/*
 * Suspends to fetch one page of past fees from the network limit repository, grouped by the given
 * granularity. Params carries both values, and the call forwards them as they are.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.domain.model.LimitPastFeesList
import javax.inject.Inject
import javax.inject.Named

class GetActionFeesByPeriod @Inject constructor(
    @Named("network") private val limitRepository: LimitRepository,
) : SingleUseCase<GetActionFeesByPeriod.Params, LimitPastFeesList>() {
    override suspend fun execute(params: Params): LimitPastFeesList {
        // The repository takes its arguments in the other order from Params: page first, then
        // granularity.
        return limitRepository.getPastFees(params.page, params.granularity)
    }

    data class Params(
        val granularity: LimitPastFeesGranularity,
        val page: Int,
    )
}
