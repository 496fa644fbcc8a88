/*
 * Retrofit interface with a single suspend GET of insurance/me that returns a nullable
 * InsuranceInfoDto; HTTP 400 is listed under CaughtErrorCodes.
 */
package com.jalbenex.feature.insurance.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import retrofit2.http.GET

interface InsuranceNetworkService {

    @GET("insurance/me")
    @CaughtErrorCodes(codes = [400])
    suspend fun getInsuranceInfo(): InsuranceInfoDto?

    companion object
}
