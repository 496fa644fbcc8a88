/*
 * Retrofit endpoints that trade either credentials or a refresh token for an OAuthTokenDto; both
 * post to the same path and are suspend functions, so they must be called from a coroutine.
 */
package com.jalbenex.feature.oauth.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitch
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchCall
import com.jalbenex.feature.oauth.data.network.dto.OAuthCredentialsDto
import com.jalbenex.feature.oauth.data.network.dto.OAuthRefreshTokenDto
import com.jalbenex.feature.oauth.data.network.dto.OAuthTokenDto
import retrofit2.http.Body
import retrofit2.http.POST

interface OAuthNetworkService {

    @NoAuth
    @GatewaySwitch(call = GatewaySwitchCall.AUTHENTICATION)
    @POST("oauth/v2/token")
    @CaughtErrorCodes([403])
    suspend fun requestToken(@Body credential: OAuthCredentialsDto): OAuthTokenDto

    @NoAuth
    @GatewaySwitch(call = GatewaySwitchCall.AUTHENTICATION)
    @POST("oauth/v2/token")
    @CaughtErrorCodes([400])
    suspend fun refreshToken(@Body tokenDto: OAuthRefreshTokenDto): OAuthTokenDto

}
