/*
 * Abstract use case that maps a date-time range to a HistoryTotalSaved result.
 */
package com.jalbenex.feature.history.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.model.HistoryTotalSaved
import org.joda.time.LocalDateTime

abstract class GetTotalSaved : SingleUseCase<GetTotalSaved.Params, HistoryTotalSaved>() {
    /**
     * The bounds are zone-less Joda LocalDateTime values, shaped like GetHistoryTopStats.Params.
     */
    data class Params(
        val startDate: LocalDateTime,
        val endDate: LocalDateTime
    )
}
