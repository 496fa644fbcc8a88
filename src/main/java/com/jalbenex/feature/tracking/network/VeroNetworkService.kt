/*
 * Declares a Retrofit POST that sends a Vero tracking payload and returns the raw response body.
 */
package com.jalbenex.feature.tracking.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface VeroNetworkService {

    @POST("https://api.getvero.com/api/v2/users/track")
    fun trackUser(@Body json: VeroRegisterDto): Call<ResponseBody>
}
