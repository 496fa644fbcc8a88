/*
 * Copies the roulette opt state from the network repository into the local repository as the
 * ROULETTE_OPT_STATE sync step. When the scratch-card feature flag is off, the step does nothing
 * and neither repository is touched.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.jalbenex.core.featureflipping.roulette.RouletteScratchCardFeatureFlipping
import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject
import javax.inject.Named

class SyncRouletteOptState @Inject constructor(
    @Named("network") private val rouletteNetworkRepository: RouletteRepository,
    @Named("local") private val rouletteLocalRepository: RouletteRepository,
    private val flippingState: FlippingState,
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.ROULETTE_OPT_STATE

    override suspend fun doSync() {
        // Returning early leaves the local opt state as it was. The fetch runs before the write,
        // so if getOptState throws, nothing is stored locally.
        if (!flippingState.isFeatureEnabled(RouletteScratchCardFeatureFlipping)) return
        val optState = rouletteNetworkRepository.getOptState()
        rouletteLocalRepository.updateRouletteOptState(optState)
    }
}
