/*
 * Retrofit declaration of the remediation status endpoint.
 */
package com.jalbenex.feature.remediation.network

import com.jalbenex.feature.kycv3.network.dto.KycStateDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RemediationService {

    /**
     * The persona slug is sent as a query parameter, for example "?persona=x".
     */
    @GET("service/kyc/me/remediation")
    fun fetchRemediation(
        @Query("persona") personaSlug: String
    ): Call<KycStateDto>
}
