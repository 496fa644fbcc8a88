/*
 * Abstract flow use case that takes no parameters and emits lists of charities.
 */
package com.jalbenex.feature.charity.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.charity.api.domain.model.Charity

abstract class ObserveCharities : FlowableUseCase<Unit, List<Charity>>()
