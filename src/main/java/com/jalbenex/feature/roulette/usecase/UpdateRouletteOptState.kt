/*
 * Abstract completable use case that takes a RouletteOptState as its input and returns no value.
 */
package com.jalbenex.feature.roulette.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.roulette.model.RouletteOptState

abstract class UpdateRouletteOptState : CompletableUseCase<RouletteOptState>()
