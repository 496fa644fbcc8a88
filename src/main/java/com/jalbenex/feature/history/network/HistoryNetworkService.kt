/*
 * Retrofit endpoints for history records: fetching one entry, patching it, searching, and fetching
 * a receipt PDF. The first three calls return Call objects, which the caller must execute or
 * enqueue. The suspend variants return the parsed body directly.
 */
package com.jalbenex.feature.history.network

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.history.network.dto.GetHistoryDto
import com.jalbenex.feature.history.network.dto.UpdateHistoryDto
import com.jalbenex.feature.history.network.dto.receipt.HistoryDto
import com.jalbenex.feature.transaction.network.dto.ReceiptPdfDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HistoryNetworkService {

    /**
     * The two view-context values are nullable, and Retrofit leaves out a query parameter whose
     * value is null.
     */
    @GET("history/_get")
    fun getHistory(
        @Query("id") id: String,
        @Query("source") source: String,
        @Query("view_context_id") viewContextId: String?,
        @Query("view_context_type") viewContextType: String?
    ): Call<HistoryDto>

    @PATCH("history/_update")
    fun updateHistory(
        @Body updateHistoryDto: UpdateHistoryDto
    ): Call<GetHistoryDto>

    /**
     * Each string in knownAggs becomes its own repeated knownagg query parameter.
     */
    @POST("history/_search")
    fun searchHistory(
        @Body jsonElement: JsonElement,
        @Query("knownagg") knownAggs: List<String>
    ): Call<GetHistoryDto>

    @POST("history/_search")
    suspend fun searchHistorySuspend(
        @Body jsonObject: JsonObject
    ): GetHistoryDto

    /**
     * The leading slash makes this path resolve from the host root, so any path on the base URL is
     * ignored.
     */
    @CaughtErrorCodes([400, 403, 404, 500])
    @GET("/iban/v1/receipt/{withdrawal_id}")
    suspend fun getReceiptPdf(@Path("withdrawal_id") withdrawalId: String): ReceiptPdfDto

    companion object
}
