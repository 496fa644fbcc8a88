/*
 * Streams the opt-in status: subclasses implement observe, execute returns that flow for the
 * FlowableUseCase base, and invoke reaches it through the base asFlow with the caller's scope.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.interactor.coroutine.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Emits whether the member is opted in to the bonus prime.
 */
abstract class ObserveBonusPrimeStatus : FlowableUseCase<Unit, Boolean>() {

  abstract suspend fun observe(params: Unit): Flow<Boolean>

  /**
   * Execute adds no mapping or filtering, so the stream is exactly the flow that observe returns.
   */
  override suspend fun execute(params: Unit): Flow<Boolean> = observe(params)

  /**
   * Starts the observation in the given scope (once) and returns the opt-in values it emits.
   */
  operator fun invoke(unit: Unit, coroutineScope: CoroutineScope?): Flow<Boolean> =
    asFlow(unit, coroutineScope)
}
