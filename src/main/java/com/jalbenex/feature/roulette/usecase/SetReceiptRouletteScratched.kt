/*
 * Abstract completable use case whose single input, Params, pairs a history id string with a
 * RouletteScratchSource.
 */
package com.jalbenex.feature.roulette.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.roulette.model.RouletteScratchSource

abstract class SetReceiptRouletteScratched : CompletableUseCase<SetReceiptRouletteScratched.Params>() {
    data class Params(val historyId: String, val source: RouletteScratchSource)
}
