/*
 * Retrofit contract for the instant-loan credit backend: listing offers for an amount and
 * currency, listing available maturities, requesting a credit and confirming it by id. Each method
 * returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.jalbenex.feature.instantloan.yc.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.Timeout
import com.jalbenex.feature.instantloan.data.network.dto.OfferDto
import com.jalbenex.feature.instantloan.yc.data.network.dto.ConfirmCreditDto
import com.jalbenex.feature.instantloan.yc.data.network.dto.ConfirmCreditResponseDto
import com.jalbenex.feature.instantloan.yc.data.network.dto.MaturityDto
import com.jalbenex.feature.instantloan.yc.data.network.dto.RequestCreditDto
import com.jalbenex.feature.instantloan.yc.data.network.dto.RequestCreditResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface YCNetworkService {

    /**
     * Amount and currency are sent as query parameters.
     */
    @GET("service/credits/offers")
    fun listOffers(@Query("amount") amount: Int, @Query("currency") currency: String): Call<List<OfferDto>>

    @GET("service/credits/maturities")
    fun listMaturities(): Call<List<MaturityDto>>

    /**
     * The leading slash resolves against the host root rather than the base URL's path, unlike the
     * two GET paths.
     */
    @POST("/service/credits/younitedcredit/{id}/confirm")
    fun confirmCredit(
        @Path("id") id: String,
        @Body json: ConfirmCreditDto
    ): Call<ConfirmCreditResponseDto>

    /**
     * Carries a 90-second timeout and lists 403 in CaughtErrorCodes for the project's network
     * layer.
     */
    @CaughtErrorCodes(codes = [403])
    @Timeout(seconds = 90)
    @POST("/service/credits")
    fun requestCredit(@Body json: RequestCreditDto): Call<RequestCreditResponseDto>
}
