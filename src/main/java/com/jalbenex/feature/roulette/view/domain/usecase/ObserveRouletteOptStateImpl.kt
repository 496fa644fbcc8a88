/*
 * Forwards the opt state stream of the repository injected as "local", unchanged, as a coroutine
 * Flow.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.roulette.model.RouletteOptState
import com.jalbenex.feature.roulette.usecase.ObserveRouletteOptState
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveRouletteOptStateImpl @Inject constructor(
  @Named("local") private val repository: RouletteRepository
) : ObserveRouletteOptState() {

  /**
   * The Unit params carry no input, so the repository flow is returned as is.
   */
  override suspend fun execute(params: Unit): Flow<RouletteOptState> {
    return repository.observeOptState()
  }
}
