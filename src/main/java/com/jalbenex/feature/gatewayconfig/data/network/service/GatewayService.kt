/*
 * Declares the Retrofit call that fetches the gateway switch flags with a suspending GET on the
 * relative path ff.
 */
package com.jalbenex.feature.gatewayconfig.data.network.service

import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.gatewayconfig.data.network.dto.GatewaySwitchConfigDto
import retrofit2.http.GET

interface GatewayService {
    @NoAuth
    @SilentError
    @GET("ff")
    suspend fun fetchConfig(): GatewaySwitchConfigDto?
}
