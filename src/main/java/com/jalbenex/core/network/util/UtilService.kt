/*
 * Retrofit service that fetches a raw response body from an absolute or relative URL.
 */
package com.jalbenex.core.network.util

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface UtilService {
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
