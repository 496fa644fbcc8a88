/*
 * Retrofit interface with one suspending GET that returns instant-loan DTOs from
 * loan/instant-loan.
 */
package com.jalbenex.feature.myloans.network

import com.jalbenex.feature.credit.model.InstantLoanDto
import retrofit2.http.GET

interface MyLoansNetworkService {

    companion object;

    @GET("loan/instant-loan")
    suspend fun fetchInstantLoans(): List<InstantLoanDto>
}
