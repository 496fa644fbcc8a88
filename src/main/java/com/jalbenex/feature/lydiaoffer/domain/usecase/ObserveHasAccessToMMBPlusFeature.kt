/*
 * Declares a coroutine Flow use case: Unit in, Booleans out.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import kotlin.Unit

abstract class ObserveHasAccessToMMBPlusFeature: FlowableUseCase<Unit, Boolean>()
