/*
 * Retrofit GET call that fetches a one-time password, sending client id and phone number as query
 * parameters; non-2xx replies surface as HttpException.
 */
package com.jalbenex.feature.onetimepassword.data.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.onetimepassword.data.network.dto.OneTimePasswordDto
import retrofit2.http.GET
import retrofit2.http.Query

interface OneTimePasswordService {
    @GET("/oauth/otp")
    @CaughtErrorCodes([404, 410])
    suspend fun fetchOneTimePassword(
        @Query("client") clientId: String,
        @Query("phone") phoneNumber: String
    ): OneTimePasswordDto
}
