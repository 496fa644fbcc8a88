/*
 * Retrofit API for reading and updating a member's cookie preferences and for accepting a
 * product's terms.
 */
package com.jalbenex.feature.cookies.impl.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.cookies.impl.data.network.dto.CookiePreferencesDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CookieService {
    /**
     * Returns an unexecuted Call, so the caller must execute or enqueue it. The reply is read as a
     * raw ResponseBody and is not parsed.
     */
    @PATCH("members/preferences/cookie/{member_id}")
    fun updatePreferences(
        @Path("member_id") memberId: String,
        @Body body: CookiePreferencesDto
    ): Call<ResponseBody>

    /**
     * Suspends and returns the Response itself, so the caller reads the status. Code 400 is listed
     * as a caught error code.
     */
    @CaughtErrorCodes(codes = [400])
    @POST("cgu/{product_label}/_accept")
    suspend fun acceptCguProduct(@Path("product_label") productLabel: String): Response<Unit>

    /**
     * Returns an unexecuted Call whose body Gson parses into a CookiePreferencesDto.
     */
    @GET("members/preferences/cookie/{member_id}")
    fun getPreferences(@Path("member_id") memberId: String): Call<CookiePreferencesDto>
}
