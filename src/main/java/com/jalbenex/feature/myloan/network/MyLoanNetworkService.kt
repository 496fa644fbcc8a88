/*
 * Retrofit interface for the loan API. A suspending PATCH sets an instant loan's label and returns
 * the raw Response, so callers must check the status themselves.
 */
package com.jalbenex.feature.myloan.network

import com.jalbenex.feature.myloan.network.dto.MyLoanUpdateLabelRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface MyLoanNetworkService {
    @PATCH("loan/instant-loan/{instantLoanId}")
    suspend fun updateLoanLabel(
        @Path("instantLoanId") instantLoanId: String,
        @Body request: MyLoanUpdateLabelRequestDto
    ): Response<Unit>

    companion object {
    }
}
