/*
 * Fetches the gateway switch config from the remote service and converts the returned DTO into the
 * domain model. HTTP failures are translated into the app's NetworkException types, so callers
 * handle typed errors instead of retrofit exceptions.
 */
package com.jalbenex.feature.gatewayconfig.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchConfig
import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository
import com.jalbenex.feature.gatewayconfig.data.network.service.GatewayService
import com.jalbenex.feature.gatewayconfig.domain.model.fromDto
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import javax.inject.Inject

class GatewayConfigNetworkRepository @Inject constructor(
    private val service : GatewayService
) : GatewayConfigRepository {

    /**
     * The result is never null because a missing body or any failure throws instead, which narrows
     * the interface's nullable return.
     */
    override suspend fun getGatewayConfig(): GatewaySwitchConfig {
        try {
            // A null body raises NoContent inside the try. The catch then rethrows it unchanged,
            // since it is not a retrofit HttpException.
            return GatewaySwitchConfig.fromDto(
                service.fetchConfig() ?: throw NetworkException.HttpException.NoContent
            )
        } catch (e: Throwable) {
            // Translate HTTP failures into the app's network errors; anything else is rethrown as is
            throw if (e is HttpException) {
                // Status codes map to typed errors. For example, 404 becomes NotFound, while an
                // unlisted code such as 401 becomes GenericHttpError carrying that code.
                when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    // Only BadRequest and the generic case keep the response's error body.
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody()
                    )
                }
            } else {
                e
            }
        }
    }

    override suspend fun observeGatewayConfig(): Flow<GatewaySwitchConfig?> {
        TODO()
    }

    override suspend fun saveGatewayConfig(gatewayConfig: GatewaySwitchConfig) {
        TODO()
    }
}
