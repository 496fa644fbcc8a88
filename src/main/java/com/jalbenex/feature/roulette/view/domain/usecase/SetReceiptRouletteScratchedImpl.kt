/*
 * Marks one receipt roulette entry as scratched, first through the network repository and then the
 * local one, with the same historyId and source.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.roulette.usecase.SetReceiptRouletteScratched
import javax.inject.Inject
import javax.inject.Named

class SetReceiptRouletteScratchedImpl @Inject constructor(
  @Named("network") private val networkRepository: RouletteRepository,
  @Named("local") private val localRepository: RouletteRepository
) : SetReceiptRouletteScratched() {

  override suspend fun execute(params: Params) {
    networkRepository.setScratched(
      historyId = params.historyId,
      source = params.source
    )
    // Runs only after the network update returns normally, so an exception there skips the local
    // write.
    localRepository.setScratched(
      historyId = params.historyId,
      source = params.source
    )
  }
}
