/*
 * Declares three Retrofit POST calls: register a member, request a 2FA code, and verify that code.
 * Each method returns an unexecuted Call, so the caller must run it and then read the Gson-mapped
 * body. Each endpoint carries its own mix of the NoAuth, CaughtErrorCodes, SilentError and
 * AddSignature annotations.
 */
package com.jalbenex.feature.handle2fa.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.handle2fa.network.dto.RegisterRequestParamsDto
import com.jalbenex.feature.handle2fa.network.dto.RegisterResponseDto
import com.jalbenex.feature.handle2fa.network.dto.Request2FAParamsDto
import com.jalbenex.feature.handle2fa.network.dto.Verify2FAParamsDto
import com.jalbenex.feature.handle2fa.network.dto.Verify2FAResponseDto
import com.jalbenex.feature.signature.AddSignature
import com.jalbenex.feature.splash.network.dto.Request2FAResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.strings.NativeHelper

interface Handle2FANetworkService {
    /**
     * clientId is a Kotlin default argument. When a caller omits it, NativeHelper.decode(22638) is
     * evaluated on that call, and the result fills the X-Oauth-Client-ID header.
     */
    @CaughtErrorCodes([400])
    @POST("members/register")
    @NoAuth
    fun register(
        @Header("X-Oauth-Client-ID") clientId: String = NativeHelper.decode(22638),
        @Body params: RegisterRequestParamsDto
    ): Call<RegisterResponseDto>
    @CaughtErrorCodes([429])
    @POST("members/2fa/v3/gs")
    @NoAuth
    @AddSignature(resolverSlug = "2faSignature")
    fun request2FA(@Body request2FAParams: Request2FAParamsDto): Call<Request2FAResponseDto>
    @CaughtErrorCodes([429])
    @SilentError
    @POST("members/verify")
    @NoAuth
    fun verify2FA(@Body paramsDto: Verify2FAParamsDto): Call<Verify2FAResponseDto>
}
