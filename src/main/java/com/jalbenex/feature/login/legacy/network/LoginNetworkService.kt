/*
 * Declares the Retrofit GET that resolves a 2FA short code, returning the raw body; the leading
 * slash makes the path start at the base URL's host root.
 */
package com.jalbenex.feature.login.legacy.network

import com.jalbenex.core.network.annotations.SilentError

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface LoginNetworkService {

    @SilentError
    @GET("/service/2fa/shortlink/{shortcode}")
    fun fetchShortLink(@Path("shortcode") shortcode: String): Call<ResponseBody>

}
