package com.jalbenex.feature.openauth.data.network.service

import app.strings.NativeHelper
import com.jalbenex.feature.openauth.data.network.dto.OpenAuthClientInfoDto
import com.jalbenex.feature.openauth.data.network.dto.OpenAuthConsentResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** OpenAuth network service wrapper. */
interface OpenAuthNetworkService {

    /**
     * Fetch client info.
     *
     * @param queryParams authorize query params
     * @param lang language
     * @return [OpenAuthClientInfoDto]
     */
    @GET("authorization/consent-request")
    suspend fun fetchClientInfo(
        @QueryMap queryParams: Map<String, String>,
        @Query(value = "lang") lang: String
    ): OpenAuthClientInfoDto

    /**
     * Deny authorization request.
     *
     * @param denyPath deny path
     * @param queryParams authorize query params
     * @return raw [Response] without body
     */
    @POST("{denyPath}")
    suspend fun deny(
        @Path(value = "denyPath", encoded = true) denyPath: String,
        @QueryMap queryParams: Map<String, String>
    ): Response<Unit>

    /**
     * Accept authorization request
     * @param queryParams authorize query params
     * @param responseType response type
     * @return [OpenAuthConsentResponseDto]
     */
    @GET("{authorizePath}")
    suspend fun consent(
        @Path(value = "authorizePath", encoded = true) authorizePath: String,
        @QueryMap queryParams: Map<String, String>,
        @Query(value = "response_type") responseType: String = NativeHelper.getString(5761)
    ): OpenAuthConsentResponseDto
}
