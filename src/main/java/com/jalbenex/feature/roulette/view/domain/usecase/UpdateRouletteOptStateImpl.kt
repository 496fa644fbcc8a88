/*
 * Applies a new roulette opt state by sending it to the network repository first and only then
 * storing the same value in the local repository.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.roulette.model.RouletteOptState
import com.jalbenex.feature.roulette.usecase.UpdateRouletteOptState
import javax.inject.Inject
import javax.inject.Named

class UpdateRouletteOptStateImpl @Inject constructor(
    @Named("network") private val rouletteNetworkRepository: RouletteRepository,
    @Named("local") private val rouletteLocalRepository: RouletteRepository,
) : UpdateRouletteOptState() {
    override suspend fun run(params: RouletteOptState) {
        // If this network call throws, the local write below is never reached and the local opt
        // state stays unchanged.
        rouletteNetworkRepository.updateRouletteOptState(params)
        rouletteLocalRepository.updateRouletteOptState(params)
    }
}
