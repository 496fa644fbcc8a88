/*
 * Abstract flow use case that takes no input and emits RouletteOptState values to its collectors.
 */
package com.jalbenex.feature.roulette.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.roulette.model.RouletteOptState

abstract class ObserveRouletteOptState : FlowableUseCase<Unit, RouletteOptState>()
