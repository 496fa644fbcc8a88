/*
 * Serves the unscratched items use case by passing through the local repository's full item
 * stream, with no filtering here.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.feature.roulette.usecase.ObserveUnscratchedRouletteItems
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveUnscratchedRouletteItemsImpl @Inject constructor(
  @Named("local") private val repository: RouletteRepository
) : ObserveUnscratchedRouletteItems() {

  /**
   * ScratchAllRouletteItemsImpl writes an empty list to this same local store.
   */
  override suspend fun execute(params: Unit): Flow<List<RouletteItem>> {
    return repository.observeRouletteItems()
  }
}
