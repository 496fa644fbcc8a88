/*
 * Declares the Retrofit calls for checking whether someone is registered, creating a payment
 * request and fetching a request's details. Each one sends a form-encoded POST and returns a Call
 * that the caller must execute or enqueue.
 */
package com.jalbenex.feature.pendingtransfer.network

import com.jalbenex.feature.pendingtransfer.IsRegisteredDto
import com.jalbenex.feature.pendingtransfer.network.dto.RequestDetailDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RequestNetworkService {
    @FormUrlEncoded
    @POST("service/user/isregister.json")
    fun checkRegistered(@Field("data") data: String): Call<IsRegisteredDto>

    /**
     * Retrofit leaves a null message or destinationEmitterId out of the form body. The reply comes
     * back as a raw ResponseBody, so the caller has to read it and close it.
     */
    @FormUrlEncoded
    @POST("service/request/do.json")
    fun createRequest(
        @Field("recipient") recipient: String,
        @Field("type") type: String,
        @Field("message") message: String?,
        @Field("amount") amount: String,
        @Field("currency") currency: String,
        @Field("destination_emitter_type") destinationEmitterType: String,
        @Field("destination_emitter_id") destinationEmitterId: String?,
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/request/getrequest.json")
    fun fetchRequestDetail(@Field("request_id") requestId: String): Call<RequestDetailDto>
}
