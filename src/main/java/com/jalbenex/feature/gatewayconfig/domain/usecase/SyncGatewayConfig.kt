/*
 * Refreshes the gateway switch config by fetching it from the network repository and writing it to
 * the local one, registered under SyncFeature.GATEWAY.
 */
package com.jalbenex.feature.gatewayconfig.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

class SyncGatewayConfig @Inject constructor(
    @Network private val networkGatewayRepository: GatewayConfigRepository,
    @Local private val localGatewayRepository: GatewayConfigRepository,
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.GATEWAY

    override suspend fun doSync() {
        // A null network result ends the sync early, so the locally saved config is left untouched
        // rather than overwritten.
        val config = networkGatewayRepository.getGatewayConfig() ?: return
        localGatewayRepository.saveGatewayConfig(config)
    }

}
