/*
 * Posts a prebuilt JSON query to history/_search; this suspend call returns the parsed history or
 * throws on HTTP errors.
 */
package com.jalbenex.feature.lydiacard.network.service

import com.google.gson.JsonObject
import com.jalbenex.feature.lydiacard.network.dto.LydiaCardHistoryDto
import retrofit2.http.Body
import retrofit2.http.POST

interface LydiaCardGatewayNetworkService {

    @POST("history/_search")
    suspend fun searchHistory(@Body query: JsonObject): LydiaCardHistoryDto

    companion object
}
