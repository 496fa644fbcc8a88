/*
 * Contract for reading, observing and saving a single gateway switch config, where null means none
 * is available.
 */
package com.jalbenex.feature.gatewayconfig.data

import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchConfig
import kotlinx.coroutines.flow.Flow

interface GatewayConfigRepository {
    suspend fun getGatewayConfig(): GatewaySwitchConfig?
    suspend fun observeGatewayConfig(): Flow<GatewaySwitchConfig?>
    suspend fun saveGatewayConfig(gatewayConfig: GatewaySwitchConfig)
}
