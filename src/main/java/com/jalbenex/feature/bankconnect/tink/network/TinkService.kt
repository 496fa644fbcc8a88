/*
 * Declares two Retrofit POST endpoints for provider payment data; each returns an unexecuted Call
 * that the caller must execute or enqueue.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.SilentError
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TinkService {

    /**
     * providerName fills the {provider_name} path segment, and Retrofit URL-encodes it because
     * encoded is not set; code 412 is listed in CaughtErrorCodes.
     */
    @CaughtErrorCodes(codes = [412])
    @POST("aispis/providers/{provider_name}/payment-requirements")
    fun fetchPaymentRequirements(
        @Path(value = "provider_name") providerName: String,
        @Body request: TinkPaymentRequestDto,
    ): Call<PaymentRequirementDto>

    @SilentError
    @POST("aispis/providers/pis-capabilities")
    fun fetchPisCapabilities(
        @Body providerIds: PisCapabilitiesRequestDto,
    ): Call<PisCapabilitiesResponseDto>
}
