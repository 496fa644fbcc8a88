/*
 * Retrofit endpoint that posts a form-encoded version field and returns the body unparsed.
 */
package com.jalbenex.feature.lydiacard.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CardNetworkService {

    @FormUrlEncoded
    @POST("/service/usingmean/list.json")
    fun listUsingMean(@Field("version") version: Int = 5): Call<ResponseBody>
}
