/*
 * Declares the Retrofit endpoints for the loan features, with each path resolved against the
 * client's base URL. The loan summary call is a suspend function that returns the parsed body
 * directly. Every other method returns a Call, and the caller must execute or enqueue it before
 * any request is sent. The empty companion object lets extension functions be attached to
 * CreditNetworkService itself.
 */
package com.jalbenex.feature.instantloan.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.credit.lydialoans.network.LydiaLoanScoringEligibilityDto
import com.jalbenex.feature.credit.model.InstantLoanDto
import com.jalbenex.feature.credit.model.UserInformationDto
import com.jalbenex.feature.instantloan.data.network.dto.CreditLineAsExpressLoanDrawRequestDto
import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanPaymentSchedulesDto
import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanReferenceDto
import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanRequestDto
import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanRequestStatusDto
import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanUpdateLabelRequestDto
import com.jalbenex.feature.instantloan.data.network.dto.OfferDto
import com.jalbenex.feature.instantloan.domain.model.CreditEligibilityFormWrapperDto
import com.jalbenex.feature.instantloan.network.dto.LoanSummaryDto
import com.jalbenex.feature.instantloan.yc.data.network.dto.MaturityDto
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditNetworkService {

    // region loan summary

    @GET("loan/summary")
    suspend fun getLoanSummary(): LoanSummaryDto

    // endregion

    // region yc

    @GET("loan/instant-loan/maturities")
    fun getMaturities(): Call<List<MaturityDto>>

    // endregion

    // region user

    @CaughtErrorCodes([HttpURLConnection.HTTP_NOT_FOUND])
    @GET("loan/instant-loan/users/me")
    fun getUserInformation(): Call<UserInformationDto>

    /**
     * Sends the user information as the JSON request body and expects the created record back in
     * the same shape.
     */
    @POST("loan/instant-loan/users")
    fun createUserInformation(@Body userInformation: UserInformationDto): Call<UserInformationDto>

    /**
     * The instantLoanId argument fills the {instantLoanId} path segment. The raw ResponseBody
     * comes back unparsed, and OkHttp requires it to be closed after reading.
     */
    @PATCH("loan/instant-loan/{instantLoanId}")
    fun updateLabel(
        @Path("instantLoanId") instantLoanId: String,
        @Body request: InstantLoanUpdateLabelRequestDto
    ): Call<ResponseBody>

    // endregion

    // region instant loan

    @CaughtErrorCodes([HttpURLConnection.HTTP_NOT_FOUND])
    @GET("loan/instant-loan/lydia/account/isEligibleForScoring")
    fun getScoringEligibility(@Query("cache") cache: Boolean): Call<LydiaLoanScoringEligibilityDto>

    /**
     * Here OfferDto is the data.network.dto type, not the simulator offer model. For example,
     * getOffers(300) requests loan/instant-loan/offers?amount=300.
     */
    @GET("loan/instant-loan/offers")
    fun getOffers(@Query("amount") amount: Int): Call<List<OfferDto>>

    /**
     * HTTP 403 is listed in CaughtErrorCodes here, as 404 is for the user lookup and scoring
     * eligibility calls.
     */
    @CaughtErrorCodes([HttpURLConnection.HTTP_FORBIDDEN])
    @POST("loan/instant-loan")
    fun createInstantLoan(@Body instantLoanRequestDto: InstantLoanRequestDto): Call<InstantLoanReferenceDto>

    /**
     * The reference parameter fills the {orderRef} segment, so the Kotlin name and the path name
     * differ.
     */
    @GET("loan/instant-loan/floa/{orderRef}/status")
    fun getRequestStatus(@Path("orderRef") reference: String): Call<InstantLoanRequestStatusDto>

    /**
     * The reference parameter fills the {loanReference} segment, and the response is parsed into a
     * CreditEligibilityFormWrapperDto.
     */
    @GET("loan/instant-loan/payment-form/{loanReference}")
    fun getPaymentForm(@Path("loanReference") reference: String): Call<CreditEligibilityFormWrapperDto>

    @GET("loan/instant-loan")
    fun getInstantLoans(): Call<List<InstantLoanDto>>

    @GET("loan/instant-loan/{instantLoanId}")
    fun getInstantLoan(@Path("instantLoanId") instantLoanId: String): Call<InstantLoanDto>

    @FormUrlEncoded
    @POST
    fun postFormFields(
        @Url url: String,
        @FieldMap fields: Map<String, String>
    ): Call<ResponseBody>

    /**
     * Posts to the credit-line debit endpoint and returns the raw body unparsed.
     */
    @POST("loan/clel/me/debit")
    fun drawCreditLine(@Body requestDto: CreditLineAsExpressLoanDrawRequestDto): Call<ResponseBody>

    /**
     * Retrofit writes the Float with toString, so an amount of 150f is sent as amount=150.0, next
     * to the deliveryOption string.
     */
    @GET("loan/instant-loan/schedules/users/me")
    fun getPaymentSchedules(
        @Query("amount") amount: Float,
        @Query("deliveryOption") deliveryOption: String,
    ): Call<InstantLoanPaymentSchedulesDto>

    // endregion

    companion object
}
