/*
 * A gateway endpoint that fetches the receipt for a history entry as a raw ResponseBody. The
 * caller reads and closes the bytes itself. Status 501 is listed under CaughtErrorCodes.
 */
package com.jalbenex.feature.history.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionNetworkGatewayService {

    @CaughtErrorCodes([501])
    @GET("receipt")
    suspend fun getReceipt(
        @Query("history_id") historyId: String,
        @Query("source") source: String
    ): ResponseBody
}
