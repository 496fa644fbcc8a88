package com.jalbenex.feature.pki.data.network.service

import com.google.gson.JsonObject
import com.jalbenex.feature.pki.data.network.dto.PkiEnrollDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service interface for handling Public Key Infrastructure (PKI) related API calls.
 * This service is responsible for fetching public keys and enrolling.
 */
interface PkiService {

    /**
     * Fetches the public keys from the backend.
     *
     * @return A [JsonObject] containing the keys, or null if the response is empty.
     * @throws retrofit2.HttpException if the server returns an error response.
     */
    @GET("pki/keys")
    suspend fun fetchKeys(): JsonObject?

    /**
     * Enrolls with the backend.
     *
     * @param dto The Data Transfer Object containing the enrollment information.
     * @param signatureHeader A cryptographic signature of the request,
     * provided in the HTTP header under the key "X-Signature".
     * @throws retrofit2.HttpException if the server returns an error response.
     */
    @POST("pki/enroll")
    suspend fun enroll(
        @Body dto: PkiEnrollDto,
        @Header("X-Signature") signatureHeader: String,
    )
}
