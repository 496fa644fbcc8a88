/*
 * Retrofit endpoints for authentication. One posts a tracking event and the other sends a password
 * to be checked. Both are suspend calls that return the raw response body, not a parsed model.
 */
package com.jalbenex.feature.checkauth.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.checkauth.data.network.dto.CheckAuthTrackDto
import com.jalbenex.feature.checkauth.data.network.dto.CheckPasswordDto
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckAuthService {

    @POST("members/security/tracking")
    @SilentError
    suspend fun trackAuthEvent(@Body track: CheckAuthTrackDto): ResponseBody

    @POST("members/security/password/verify")
    @CaughtErrorCodes(codes = [417])
    suspend fun verifyPassword(@Body password: CheckPasswordDto): ResponseBody
}
