/*
 * Abstract completable use case that takes no input and produces no result value.
 */
package com.jalbenex.feature.roulette.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class ScratchAllRouletteItems : CompletableUseCase<Unit>()
