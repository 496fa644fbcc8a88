/*
 * Retrofit declarations for instant Lydia loans: submitting a loan, attaching payment means to a
 * loan named by its ID in the path, and checking whether the account is active. Each method
 * returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.jalbenex.feature.lydialoans.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.credit.lydialoans.network.LydiaLoanDto
import com.jalbenex.feature.credit.lydialoans.network.LydiaLoansSubmitRequestDto
import com.jalbenex.feature.lydialoans.network.dto.LydiaLoanAccountActiveDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LydiaLoansNetworkService {
    @CaughtErrorCodes(codes = [406, 403])
    @POST("loan/instant-loan/lydia/loans")
    fun submitLoan(@Body submit: LydiaLoansSubmitRequestDto): Call<LydiaLoanDto>

    /**
     * The response is typed Any, so its body is not mapped to a specific DTO.
     */
    @POST("loan/instant-loan/lydia/loans/{instantLoanID}/payment-means")
    fun postPaymentMeans(
        @Path("instantLoanID") instantLoanID: String,
        @Body paymentMeans: List<LydiaLoanPaymentMeanItemDto>,
    ): Call<Any>

    @GET("loan/instant-loan/lydia/account/isAccountActive")
    fun fetchAccountActive(): Call<LydiaLoanAccountActiveDto>

    companion object
}
