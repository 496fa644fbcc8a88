/*
 * Requests user info as a Call or suspend POST, returning the raw unparsed body.
 */
package com.jalbenex.feature.member.data.network.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST

interface MemberNetworkService {
    @POST("service/user/info.json")
    fun getUserInfoCall(): Call<ResponseBody>

    @POST("service/user/info.json")
    suspend fun getUserInfo(): ResponseBody
}
