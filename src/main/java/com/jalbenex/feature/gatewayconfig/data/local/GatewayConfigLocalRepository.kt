/*
 * Serves the gateway switch config from the local database through the DAO, converting stored
 * entities to and from the domain model.
 */
package com.jalbenex.feature.gatewayconfig.data.local

import com.jalbenex.database.features.gateaway.dao.GatewayDao
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchConfig
import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository
import com.jalbenex.feature.gatewayconfig.domain.model.toDatabaseEntity
import com.jalbenex.feature.gatewayconfig.domain.model.toDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GatewayConfigLocalRepository @Inject constructor(
    private val dao: GatewayDao
) : GatewayConfigRepository {
    override suspend fun getGatewayConfig(): GatewaySwitchConfig? {
        // Only the first stored row is used, and an empty table yields null rather than an error.
        return dao.getAllConfigs().firstOrNull()?.toDomainModel()
    }

    override suspend fun observeGatewayConfig(): Flow<GatewaySwitchConfig?> {
        // Emits again on each change the DAO reports, mapping every list to its first row, or to
        // null when it is empty.
        return dao.observeAllConfigs().map { it.firstOrNull()?.toDomainModel()  }
    }

    override suspend fun saveGatewayConfig(gatewayConfig: GatewaySwitchConfig) {
        // Writes through the DAO's upsert, so whether an existing row is replaced depends on the
        // entity's key.
        dao.upsert(gatewayConfig.toDatabaseEntity())
    }
}
