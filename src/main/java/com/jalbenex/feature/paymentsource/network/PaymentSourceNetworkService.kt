/*
 * Retrofit endpoint for the payment source list; the repository executes the returned Call and
 * maps its body.
 */
package com.jalbenex.feature.paymentsource.network

import com.jalbenex.feature.paymentsource.dto.GetPaymentSourcesDto
import retrofit2.Call
import retrofit2.http.GET

interface PaymentSourceNetworkService {
    @GET("paymentsource/list")
    fun getPaymentSourceList(): Call<GetPaymentSourcesDto>
}
