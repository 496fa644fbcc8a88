/*
 * Retrofit suspend endpoints that read, enable and disable round-up.
 */
package com.jalbenex.feature.onboardingsumeriaplus.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.onboardingsumeriaplus.data.network.dto.EnableRoundUpRequestDto
import com.jalbenex.feature.onboardingsumeriaplus.data.network.dto.RoundUpStatusDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface OnboardingNetworkService {

    /**
     * Returns the body directly, so non-success statuses throw; 404 is listed for
     * CaughtErrorCodes.
     */
    @GET("roundup/status")

    @CaughtErrorCodes([404])
    suspend fun getRoundUpStatus(): RoundUpStatusDto
    /**
     * Returns Response<Unit>, so HTTP errors do not throw and callers must check isSuccessful.
     */
    @POST("roundup/_enable")
    suspend fun enableRoundUp(@Body body: EnableRoundUpRequestDto): Response<Unit>
    /**
     * Same Response<Unit> handling as enable, but sends no body.
     */
    @POST("roundup/_disable")
    suspend fun disableRoundUp(): Response<Unit>
}
