/*
 * Abstract flowable use case that takes Unit and produces UpComingStats values.
 */
package com.jalbenex.feature.history.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.history.model.UpComingStats

abstract class ObserveUpcomingStats : FlowableUseCase<Unit, UpComingStats>()
