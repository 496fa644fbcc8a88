/*
 * Abstract use case that maps a date-time range to HistoryTopStats.
 */
package com.jalbenex.feature.history.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.model.HistoryTopStats
import org.joda.time.LocalDateTime

abstract class GetHistoryTopStats : SingleUseCase<GetHistoryTopStats.Params, HistoryTopStats>() {
    /**
     * Both bounds are Joda LocalDateTime values, which carry no time zone.
     */
    data class Params(
        val startDate: LocalDateTime,
        val endDate: LocalDateTime
    )
}
