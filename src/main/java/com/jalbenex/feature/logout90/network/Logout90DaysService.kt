/*
 * Retrofit endpoint that reports a logout and returns the response body unparsed.
 */
package com.jalbenex.feature.logout90.network

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET

interface Logout90DaysService {
    @GET(value = "service/members/track-logout")
    fun trackLogout(): Call<ResponseBody>
}
