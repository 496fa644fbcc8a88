/*
 * Declares a Retrofit endpoint that posts form-encoded fields to change a history entry's payment
 * source and hands back the raw response body as an unexecuted Call.
 */
package com.jalbenex.feature.cps.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CPSNetworkService {

    /**
     * The last three fields are nullable, and Retrofit leaves out a form field whose value is
     * null. Codes 413 and 8015 are listed through the project's CaughtErrorCodes annotation.
     */
    @FormUrlEncoded
    @POST("service/changepaymentsource/changepaymentsource.json")
    @CaughtErrorCodes(codes = [413, 8015])
    fun changePaymentSource(
        @Field("history_id") historyId: String,
        @Field("emitter_id") emitterId: String,
        @Field("emitter_type") emitterType: String,
        @Field("secure") encryptedCvv: String?,
        @Field("paRes") paRes: String?,
        @Field("md") md: String?
    ): Call<ResponseBody>

    companion object
}
