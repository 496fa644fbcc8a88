/*
 * Exposes the stored gateway switch config as a Flow, reading only from the local repository.
 */
package com.jalbenex.feature.gatewayconfig.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchConfig
import com.jalbenex.feature.gatewayconfig.api.domain.usecase.ObserveGatewayConfig
import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveGatewayConfigImpl @Inject constructor(
    @Local private val localGatewayRepository: GatewayConfigRepository,
) : ObserveGatewayConfig() {
    /**
     * Takes no input and returns the local repository's Flow unchanged; it does no network fetch
     * itself.
     */
    override suspend fun run(params: Unit): Flow<GatewaySwitchConfig?> {
        return localGatewayRepository.observeGatewayConfig()
    }
}
