/*
 * A single Retrofit endpoint that requests a bank-transfer receipt for a withdrawal id. It returns
 * a Call, which the caller must execute or enqueue.
 */
package com.jalbenex.feature.history.network

import com.jalbenex.feature.transaction.network.dto.ReceiptPdfDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryPdfNetworkService {

    @GET("service/withdrawal/generatebanktransferreceipt.json")
    fun getReceiptPdf(
        @Query("withdrawal_id") withdrawalId: String
    ): Call<ReceiptPdfDto>

}
