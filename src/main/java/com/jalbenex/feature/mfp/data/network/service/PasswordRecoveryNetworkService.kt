/*
 * Retrofit form posts for password recovery, both marked NoAuth. Init decodes whether a call is
 * required, and the email shortcode call returns an undecoded body. Email and phone are nullable;
 * Retrofit leaves out a form field whose value is null.
 */
package com.jalbenex.feature.mfp.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.feature.mfp.data.network.dto.InitPasswordRecoveryResultDto
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PasswordRecoveryNetworkService {

    /**
     * Sends force_sms and notify as strings and version as an integer; 5020 is listed in
     * CaughtErrorCodes.
     */
    @CaughtErrorCodes([5020])
    @NoAuth
    @FormUrlEncoded
    @POST("service/passwordrecovery/init.json")
    suspend fun initPasswordRecovery(
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("force_sms") forceSms: String,
        @Field("notify") notify: String,
        @Field("version") version: Int,
    ): InitPasswordRecoveryResultDto

    @NoAuth
    @FormUrlEncoded
    @POST("service/passwordrecovery/init_email_shortcode.json")
    suspend fun initEmailShortcode(
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("phone_identifier") phoneIdentifier: String,
    ): ResponseBody

    companion object
}
