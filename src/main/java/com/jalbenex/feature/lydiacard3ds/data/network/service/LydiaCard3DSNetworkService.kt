/*
 * Retrofit endpoints for this feature: a suspend GET that reads a card's authorization, and a
 * suspend POST that sends a ValidateLydiaCard3DSDto body for one authentication id.
 */
package com.jalbenex.feature.lydiacard3ds.data.network.service

import com.jalbenex.feature.lydiacard3ds.data.network.dto.CardAuthorizationDto
import com.jalbenex.feature.lydiacard3ds.data.network.dto.ValidateLydiaCard3DSDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LydiaCard3DSNetworkService {

    @GET("/service/cards/check_authorization/{card_id}")
    suspend fun getCardAuthorization(@Path("card_id") id: String): CardAuthorizationDto

    /**
     * Returning Response<Unit> lets callers check the HTTP status themselves instead of getting an
     * exception on non-2xx replies.
     */
    @POST("service/three-ds/authentications/{id}")
    suspend fun validateAuthentication(
        @Path("id") id: String,
        @Body json: ValidateLydiaCard3DSDto
    ): Response<Unit>
}
