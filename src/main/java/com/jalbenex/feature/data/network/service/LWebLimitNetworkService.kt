/*
 * Declares two form-encoded Retrofit posts: a first top-up contribution check for the id sent as
 * cagnotte_id, and a bill download by billing id.
 */
package com.jalbenex.feature.data.network.service

import com.google.gson.JsonObject
import com.jalbenex.feature.data.network.dto.FirstTopUpDto
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LWebLimitNetworkService {

    @FormUrlEncoded
    @POST("service/collect/isfirsttopupcontribution.json")
    fun isFirstTopUpContribution(@Field("cagnotte_id") id: Int): Call<FirstTopUpDto>

    /**
     * The reply stays an untyped Gson JsonObject, so callers read its fields by name.
     */
    @FormUrlEncoded
    @POST("service/limit/downloadbill.json")
    fun downloadBill(@Field("billing_id") billingId: Int): Call<JsonObject>
}
