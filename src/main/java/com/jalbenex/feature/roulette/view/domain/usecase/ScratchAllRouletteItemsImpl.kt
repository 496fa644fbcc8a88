/*
 * Scratches all roulette items through the network repository, then writes an empty item list to
 * the local repository.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.roulette.usecase.ScratchAllRouletteItems
import javax.inject.Inject
import javax.inject.Named

class ScratchAllRouletteItemsImpl @Inject constructor(
  @Named("network") private val networkRepository: RouletteRepository,
  @Named("local") private val localRepository: RouletteRepository
) : ScratchAllRouletteItems() {

  override suspend fun execute(params: Unit) {
    // The network call goes first, so if it throws, the local items are not cleared.
    networkRepository.scratchAllRouletteItems()
    localRepository.updateRouletteItems(rouletteItems = emptyList())
  }
}
