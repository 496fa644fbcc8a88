/*
 * Declares Retrofit calls for linking bank accounts through Tink: listing accounts a provider's
 * credentials can add, submitting the selection, obtaining a delegated code and creating a
 * payment. Each method returns a Call that the caller must execute or enqueue.
 */
package com.jalbenex.feature.bankconnect.network

import com.jalbenex.feature.bankconnect.network.dto.SetTinkProviderAccountsDto
import com.jalbenex.feature.bankconnect.tink.network.TinkPaymentRequestDto
import com.jalbenex.feature.bankconnect.tink.network.TinkProviderAccountDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LCoreBankConnectService {

    @GET("/service/aispis/accounts_to_add/{provider_id}/{credentials}")
    fun getAccountsToAdd(
        @Path("provider_id") providerId: String,
        @Path("credentials") credentialsId: String,
    ): Call<List<TinkProviderAccountDto>>

    @PUT("/service/aispis/accounts_to_add/{provider_id}")
    fun updateAccountsToAdd(
        @Path("provider_id") providerId: String,
        @Body setTinkProviderAccountsDto: SetTinkProviderAccountsDto,
    ): Call<ResponseBody>

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path, unlike
     * the other endpoints here, which resolve from the host root.
     */
    @GET("service/aispis/delegated_code")
    fun getDelegatedCode(): Call<ResponseBody>

    @POST("/service/aispis/payment")
    fun createPayment(@Body tinkPaymentRequestDto: TinkPaymentRequestDto): Call<TinkPaymentRequestDto>
}
