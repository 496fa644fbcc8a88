/*
 * Declares the Retrofit endpoint that posts the login credentials and returns the token reply;
 * LoginRevampRepository.Network is its caller.
 */
package com.jalbenex.feature.login.revamp.network

import app.strings.NativeHelper
import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.feature.login.revamp.network.dto.LoginRevampRequestParamsDto
import com.jalbenex.feature.login.revamp.network.dto.LoginRevampResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginRevampNetworkService {

    /**
     * As a suspend call, any non-2xx reply throws retrofit2.HttpException instead of returning.
     * When clientId is omitted, its default is read from NativeHelper on each call.
     */
    @POST("/members/v2/login")
    @NoAuth
    @CaughtErrorCodes([400, 429])
    // 429 is caught to report too many login attempts
    suspend fun login(
        @Header("X-Oauth-Client-ID") clientId: String = NativeHelper.getString(25395),
        @Body params: LoginRevampRequestParamsDto
    ): LoginRevampResponseDto

}
