/*
 * Retrofit declaration that POSTs a JSON search body to history/_search, relative to the client's
 * base URL, and decodes the reply into AccountCardTransactionHistoryDto.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.data.network

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountCheckpointService {
    companion object

    @POST("history/_search")
    suspend fun searchHistory(@Body jsonObject: JsonObject): AccountCardTransactionHistoryDto
}
