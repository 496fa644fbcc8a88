/*
 * Replaces the locally stored roulette items with the unscratched entries of the roulette fetched
 * from the network, as the UNSCRATCHED_ROULETTE_ITEMS sync step.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

class SyncUnscratchedRouletteItemsImpl @Inject constructor(
    @Named("network") private val rouletteNetworkRepository: RouletteRepository,
    @Named("local") private val rouletteLocalRepository: RouletteRepository,
) : SyncUseCase() {

    override val feature: SyncFeature
        get() = SyncFeature.UNSCRATCHED_ROULETTE_ITEMS

    override suspend fun doSync() {
        // blockingFirst holds the calling thread until the network stream emits its first
        // roulette, even though doSync is a suspend function.
        val rouletteOpt = rouletteNetworkRepository.getRoulette().blockingFirst()
        val roulette = rouletteOpt.get()
        // map keeps the network order, so the local list matches the order of the unscratched
        // entries.
        val rouletteItems = roulette.unscratched.map { it.toRouletteItem() }
        rouletteLocalRepository.updateRouletteItems(rouletteItems)
    }
}
