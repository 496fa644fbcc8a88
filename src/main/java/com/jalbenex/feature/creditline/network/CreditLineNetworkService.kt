/*
 * Retrofit interface declaring the credit line and express loan HTTP endpoints, with paths
 * relative to the Retrofit base URL. Methods that return Call only build a request, which runs
 * when the caller executes or enqueues it. The suspend methods send their request when called from
 * a coroutine and return the decoded body. Request and response bodies are this package's Gson
 * DTOs, so their JSON field names come from each SerializedName key.
 */
package com.jalbenex.feature.creditline.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.creditline.network.dto.CreditLineContractDto
import com.jalbenex.feature.creditline.network.dto.CreditLineDetectedRevenueDto
import com.jalbenex.feature.creditline.network.dto.CreditLineDto
import com.jalbenex.feature.creditline.network.dto.CreditLineRequestDto
import com.jalbenex.feature.creditline.network.dto.CreditLineSimulationRequestDto
import com.jalbenex.feature.creditline.network.dto.CreditLineSimulationResponseDto
import com.jalbenex.feature.creditline.network.dto.CreditLineUpdateMaturityRequestDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CreditLineNetworkService {
    /**
     * The empty companion object lets other code declare extension functions on
     * CreditLineNetworkService.Companion.
     */
    companion object

    @CaughtErrorCodes(codes = [404])
    @GET("loan/creditline/me")
    fun getCreditLine(): Call<CreditLineDto>

    @GET("loan/creditline/me/revenue-challenge")
    fun getRevenueChallenge(): Call<CreditLineDetectedRevenueDto>

    @GET("loan/creditline/me/signature")
    fun getSignature(): Call<CreditLineContractDto>

    /**
     * Returns the raw ResponseBody, so no response DTO is parsed.
     */
    @PUT("loan/creditline/me/type")
    fun updateMaturity(@Body updateMaturityRequestDto: CreditLineUpdateMaturityRequestDto): Call<ResponseBody>

    /**
     * Returns the undecoded body; start_date is passed as a plain string, so the caller sets its
     * format.
     */
    @CaughtErrorCodes(codes = [404])
    @GET("loan/creditline/me/statements")
    suspend fun getStatements(
        @Query("start_date") startDate: String
    ): ResponseBody?

    @PUT("loan/clel/me")
    suspend fun updateExpressLoan(
        @Body request: CreditLineAsExpressLoanUpdateParametersRequestDto
    ): CreditLineDto?

    @POST("loan/clel/me")
    fun createExpressLoan(@Body requestBody: CreditLineRequestDto): Call<CreditLineDto>

    @POST("loan/creditline/me/simulation")
    fun simulateCreditLine(@Body request: CreditLineSimulationRequestDto): Call<CreditLineSimulationResponseDto>

    @POST("loan/creditline/me")
    fun createCreditLine(@Body requestBody: CreditLineRequestDto): Call<CreditLineDto>
}
