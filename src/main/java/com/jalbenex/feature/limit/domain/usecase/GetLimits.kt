/*
 * Declares a coroutine use case that takes no input and returns a list of Limit.
 */
package com.jalbenex.feature.limit.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.limit.domain.model.Limit

abstract class GetLimits : SingleUseCase<Unit, List<Limit>>()
