/*
 * Declares the Retrofit endpoint that posts a remote payment as URL-encoded form fields, one per
 * map entry, and returns the raw body, possibly null, unparsed.
 */
package com.jalbenex.feature.legacypayment.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LegacyPaymentNetworkService {
    @CaughtErrorCodes([412])
    @FormUrlEncoded
    @POST("service/payment/remotepayment.json")
    suspend fun submitRemotePayment(@FieldMap fieldMap: Map<String, String>): ResponseBody?
}
