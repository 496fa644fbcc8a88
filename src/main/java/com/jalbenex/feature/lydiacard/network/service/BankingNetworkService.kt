/*
 * Retrofit call fetching card info by token; its absolute URL replaces any base URL, and the reply
 * is parsed as JSONObject.
 */
package com.jalbenex.feature.lydiacard.network.service

import com.jalbenex.core.network.annotations.DebugSilentError
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BankingNetworkService {

    @DebugSilentError
    @GET("https://banking.example/cards/cardinfo/{token}")
    fun fetchCardInfo(@Path("token") token: String): Call<JSONObject>
}
