/*
 * Syncs the roulette for the sync framework by reading it from the network repository and saving
 * it locally.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

class SyncRoulette @Inject constructor(
  @Named("local") private val localRepository: RouletteRepository,
  @Named("network") private val networkRepository: RouletteRepository
) : SyncUseCase() {
  override val feature: SyncFeature = SyncFeature.ROULETTE

  override suspend fun doSync() {
    // blockingFirst blocks this thread until the first emission, and Optional.get throws if it is
    // absent, skipping the save.
    val newRoulette = networkRepository.getRoulette().blockingFirst().get()
    // await suspends until the Rx save finishes, surfacing its error as an exception.
    localRepository.saveRoulette(newRoulette).await()
  }
}
