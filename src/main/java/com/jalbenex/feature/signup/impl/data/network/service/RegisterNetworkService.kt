/*
 * Retrofit interface for member signup calls. Both PATCH methods hit the same personal-information
 * path for one member and differ only in body type, abbreviated or full. The POST sends
 * notification preferences as a raw Gson JsonObject. Each method returns an unexecuted Call of raw
 * ResponseBody, so the caller must execute it and parse the bytes.
 */
package com.jalbenex.feature.signup.impl.data.network.service

import com.google.gson.JsonObject
import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.signup.impl.data.network.dto.UpdatePersonalInfoParamsDto
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface RegisterNetworkService {

    @PATCH("members/{member_id}/personal-information")
    @CaughtErrorCodes(
        codes = [HttpURLConnection.HTTP_BAD_REQUEST],
    )
    fun updatePersonalInfo(
        @Path("member_id") memberId: String,
        @Body updatePersonalInfoParamsDto: UpdatePersonalInfoParamsDto.UpdatePersonalInfoParamsAbreviatteDto,
    ): Call<ResponseBody>

    /**
     * Same path and verb as updatePersonalInfo; the full DTO body is what selects the larger field
     * set.
     */
    @PATCH("members/{member_id}/personal-information")
    @CaughtErrorCodes(
        codes = [HttpURLConnection.HTTP_BAD_REQUEST],
    )
    fun updatePersonalInfoFull(
        @Path("member_id") memberId: String,
        @Body updatePersonalInfoParamsDto: UpdatePersonalInfoParamsDto.UpdatePersonalInfoParamsFullDto,
    ): Call<ResponseBody>

    /**
     * Unlike the two PATCH calls, this one lists no CaughtErrorCodes, so HTTP 400 is not declared
     * here.
     */
    @POST("members/{member_id}/preferences/notifications")
    fun postNotificationPreferences(
        @Path("member_id") memberId: String,
        @Body array: JsonObject,
    ): Call<ResponseBody>
}
