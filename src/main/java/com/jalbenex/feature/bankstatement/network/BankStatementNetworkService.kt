/*
 * Declares the Retrofit calls that fetch a bank statement as a raw response body, one for PDF and
 * one for CSV, both taking the same account and date range query parameters.
 */
package com.jalbenex.feature.bankstatement.network

import com.jalbenex.core.network.annotations.SilentError
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface BankStatementNetworkService {

    /**
     * Dates are sent as strings unchanged, so the caller decides their format.
     */
    @SilentError
    @GET("bankstatements")
    suspend fun getPdfBankStatement(
        @Query("account_id") accountId: String,
        @Query("account_type") accountType: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): ResponseBody

    @SilentError
    @GET("bankstatementcsv")
    suspend fun getCsvBankStatement(
        @Query("account_id") accountId: String,
        @Query("account_type") accountType: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): ResponseBody

    companion object Companion
}
