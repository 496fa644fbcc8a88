/*
 * Declares the Retrofit endpoints for card management: listing, fetching, creating, renewing,
 * activating, suspending and deleting cards, ordering physical or duo cards, and setting PINs,
 * options, limits, tracking and wallet digitization. Two calling styles are mixed here. Methods
 * that return Call must be run by the caller with execute or enqueue, while suspend methods run
 * inside a coroutine. Paths that start with a slash resolve from the host root, and paths without
 * one resolve under the base URL's path, so the two forms only reach the same place when the base
 * URL has no path.
 */
package com.jalbenex.feature.lydiacard.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardV2Dto
import com.jalbenex.feature.lydiacard.dto.GetCardsDto
import com.jalbenex.feature.lydiacard.dto.PhysicalCardOrderStatusDto
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.network.dto.ActivatePhysicalCardDto
import com.jalbenex.feature.lydiacard.network.dto.CreateVirtualCardDto
import com.jalbenex.feature.lydiacard.network.dto.DuoCardsOrderFormDto
import com.jalbenex.feature.lydiacard.network.dto.PhysicalCardCheckLinesDto
import com.jalbenex.feature.lydiacard.network.dto.PhysicalCardOrderAddressDto
import com.jalbenex.feature.lydiacard.network.dto.RenewVirtualCardDto
import com.jalbenex.feature.lydiacard.network.dto.RequestDigitizationDto
import com.jalbenex.feature.lydiacard.network.dto.SetCardLimitDto
import com.jalbenex.feature.lydiacard.network.dto.SetNameDto
import com.jalbenex.feature.lydiacard.network.dto.SetOptionDto
import com.jalbenex.feature.lydiacard.network.dto.SetPaymentSourceDto
import com.jalbenex.feature.lydiacard.network.dto.SetPinCodeDto
import com.jalbenex.feature.lydiacard.network.dto.SetPinCodeOrderedPhysicalCardDto
import com.jalbenex.feature.lydiacard.network.usecase.GetCardLimits
import com.jalbenex.feature.pendingtransfer.network.dto.PhysicalCardOrderRequest
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LCoreCardNetworkService {
    @GET("service/cards")
    fun getCards(): Call<GetCardsDto>

    @CaughtErrorCodes(codes = [400])
    @POST("service/cards/virtual")
    fun createVirtualCard(@Body json: CreateVirtualCardDto): Call<LydiaCardV2Dto>

    @GET("service/cards/{id}")
    fun getCard(@Path("id") id: String): Call<LydiaCardV2Dto>

    /**
     * Returns the raw ResponseBody, so the caller parses the availability itself; emitterId goes
     * in the query string.
     */
    @SilentError
    @GET("/service/card-orders/duo/availability")
    fun getDuoAvailability(@Query("emitterId") emitterId: String): Call<ResponseBody>

    /**
     * Uses the same PATCH path as updateCardOptions and updateCardName; the three differ only in
     * body type and in the response type parsed.
     */
    @SilentError
    @PATCH("/service/cards/{id}")
    fun updatePaymentSource(@Path("id") id: String, @Body json: SetPaymentSourceDto): Call<ResponseBody>

    @PATCH("/service/cards/{id}")
    fun updateCardOptions(@Path("id") id: String, @Body json: SetOptionDto): Call<ResponseBody>

    @PATCH("/service/cards/{id}")
    fun updateCardName(@Path("id") id: String, @Body json: SetNameDto): Call<LydiaCardV2Dto>

    /**
     * The body converts straight to Float; on a non-2xx status this suspend call throws instead of
     * returning.
     */
    @GET("/service/card-orders/price/{design}")
    suspend fun getCardPrice(@Path("design") design: String): Float

    @POST("/service/card-orders/duo")
    fun orderDuoCards(@Body json: DuoCardsOrderFormDto): Call<PhysicalCardOrderRequest>

    /**
     * Response<Unit> comes back on any HTTP status, so the caller must check isSuccessful; this
     * hits the same path as activatePhysicalCard but sends no body.
     */
    @POST("/service/cards/{id}/activate")
    suspend fun activateVirtualCard(@Path("id") id: String): Response<Unit>

    @CaughtErrorCodes(codes = [400])
    @PATCH("/service/card-orders/{id}")
    fun updateOrderedCardPin(@Path("id") id: String, @Body json: SetPinCodeOrderedPhysicalCardDto): Call<ResponseBody>

    /**
     * Like the other Response<Unit> calls, this does not throw on an error status; the caller has
     * to inspect the Response.
     */
    @DELETE("/service/cards/{id}")
    suspend fun deleteCard(@Path("id") id: String): Response<Unit>

    /**
     * Same activate path as activateVirtualCard, plus an ActivatePhysicalCardDto body.
     */
    @POST("/service/cards/{id}/activate")
    suspend fun activatePhysicalCard(@Path("id") id: String, @Body json: ActivatePhysicalCardDto): Response<Unit>

    @POST("service/card-orders")
    fun orderPhysicalCard(@Body json: PhysicalCardOrderAddressDto): Call<PhysicalCardOrderRequest>

    /**
     * Returns the order itself rather than a Response, so HTTP errors surface as exceptions.
     */
    @POST("/service/cards/physical/{card_id}/renew")
    suspend fun renewPhysicalCard(
        @Path("card_id") id: String,
        @Body physicalCardOrderAddressDto: PhysicalCardOrderAddressDto
    ): PhysicalCardOrderRequest

    @PATCH("service/members/card-limits/{id}")
    fun updateCardLimit(@Path("id") id: String, @Body json: SetCardLimitDto): Call<LydiaCardV2Limit>

    @GET("service/members/card-limits")
    fun getCardLimits(): Call<GetCardLimits.LydiaCardLimitsWrapper>

    @GET("/service/card-orders/tracking/{id}")
    fun getPhysicalCardTracking(@Path("id") id: String): Call<PhysicalCardOrderStatusDto>

    @CaughtErrorCodes(codes = [403])
    @POST("service/card-orders/label/validate")
    fun validateCardLabel(@Body json: PhysicalCardCheckLinesDto): Call<ResponseBody>

    @POST("/service/cards/{id}/suspend")
    suspend fun suspendCard(@Path("id") id: String): Response<Unit>

    /**
     * Response<ResponseBody> keeps a 400 reply readable through errorBody instead of throwing.
     */
    @CaughtErrorCodes(codes = [400])
    @POST("/service/cards/{id}/pin")
    suspend fun setCardPin(@Path("id") id: String, @Body json: SetPinCodeDto): Response<ResponseBody>

    /**
     * The Samsung and Android variants share the RequestDigitizationDto body and differ only in
     * the last path segment.
     */
    @POST("/service/cards/{id}/requestdigitization/samsung")
    fun requestDigitizationSamsung(@Path("id") id: String, @Body json: RequestDigitizationDto): Call<JSONObject>


    @POST("/service/cards/{id}/requestdigitization/android")
    fun requestDigitizationAndroid(@Path("id") id: String, @Body json: RequestDigitizationDto): Call<JSONObject>

    /**
     * Returns the renewed card directly, so any non-2xx status throws.
     */
    @POST("/service/cards/virtual/{card_id}/renew")
    suspend fun renewVirtualCard(
        @Path("card_id") id: String,
        @Body renewVirtualCardDto: RenewVirtualCardDto
    ): LydiaCardV2Dto

    /**
     * No leading slash, so this path resolves under the base URL's path, unlike the slash-prefixed
     * card paths.
     */
    @GET("service/cards/{id}/access-token")
    fun getCardAccessToken(@Path("id") id: String): Call<JSONObject>
}
