/*
 * Abstract flow use case that takes no input and emits lists of RouletteItem values to its
 * collectors.
 */
package com.jalbenex.feature.roulette.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.roulette.model.RouletteItem

abstract class ObserveUnscratchedRouletteItems : FlowableUseCase<Unit, List<RouletteItem>>()
