/*
 * Declares suspend POST endpoints for the user token, profile photo removal and upload, and
 * account blocking. Each returns a Retrofit Response, so non-2xx statuses arrive inside it rather
 * than as thrown exceptions, and callers must check isSuccessful.
 */
package com.jalbenex.feature.member.data.network.service

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserNetworkService {
    /**
     * Sends the token and its type as form fields, not as a JSON body.
     */
    @FormUrlEncoded
    @POST("service/user/token.json")
    suspend fun requestToken(
        @Field("token") token: String,
        @Field("token_type") tokenType: String
    ): Response<JsonObject>

    @POST("/service/user/deletephoto.json")
    suspend fun deletePhoto(): Response<ResponseBody>

    @Multipart
    @POST("/service/user/saveprofilepicture.json")
    suspend fun uploadProfilePicture(@Part file: MultipartBody.Part): Response<JsonObject>

    @POST("service/user/blockaccount.json")
    suspend fun blockAccount(): Response<ResponseBody>
}
