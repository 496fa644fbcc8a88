/*
 * Declares the Retrofit endpoints for managing a member's aliases, each returning an unexecuted
 * Call that the caller must execute or enqueue. Listing and creation are parsed into Gson DTOs,
 * while delete, favorite, verify and resend return the raw ResponseBody, so their callers learn
 * success only from the HTTP status.
 */
package com.jalbenex.feature.memberinformation.network

import com.jalbenex.feature.memberinformation.network.dto.AddAliasDto
import com.jalbenex.feature.memberinformation.network.dto.GetAliasesDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AliasNetworkService {
    @POST("service/alias/list.json")
    fun getAliases(): Call<GetAliasesDto>

    /**
     * Form-encoded, so type and value travel as fields of the request body rather than as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("service/alias/create.json")
    fun createAlias(@Field("type") type: String, @Field("value") value: String): Call<AddAliasDto>

    @FormUrlEncoded
    @POST("service/alias/delete.json")
    fun deleteAlias(@Field("alias_id") aliasId: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/alias/setfavorite.json")
    fun setFavorite(@Field("alias_id") aliasId: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/alias/verify.json")
    fun verifyAlias(@Field("alias_id") aliasId: String, @Field("shortcode") shortcode: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/alias/resendshortcode.json")
    fun resendShortCode(@Field("alias_id") aliasId: String): Call<ResponseBody>
}
