/*
 * Declares the feature's two remote calls, implemented by Retrofit in the singleton module; as
 * suspend functions they must run in a coroutine and either return the parsed body or throw.
 */
package com.jalbenex.feature.spendingssummary.data.network

import com.google.gson.JsonObject
import com.jalbenex.feature.spendingssummary.data.network.dto.SpendingsCategoryDto
import com.jalbenex.feature.spendingssummary.data.network.dto.SpendingsSummaryDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for remote API calls related to spendings summary.
 */
interface SpendingsSummaryNetworkService {

    /**
     * The caller builds the entire search query as raw JSON; the reply holds aggregated buckets.
     */
    @POST("history/_search")
    suspend fun searchSummary(@Body query: JsonObject): SpendingsSummaryDto

    /**
     * The emitterId argument fills the {memberId} path segment.
     */
    @GET("history/{memberId}/pfm/filters")
    suspend fun getCategories(@Path("memberId") emitterId: String): List<SpendingsCategoryDto>

    companion object
}
