/*
 * Abstract use case that takes an UpComingStats value and returns an UpComingStats result.
 */
package com.jalbenex.feature.history.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.model.UpComingStats

abstract class UpdateUpcomingDebitWithEnoughFunds :
    SingleUseCase<UpdateUpcomingDebitWithEnoughFunds.Params, UpComingStats>() {
    /**
     * Wraps the input stats as the only parameter.
     */
    data class Params(
        val upComingStats: UpComingStats
    )
}
