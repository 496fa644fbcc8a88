/*
 * Declares the Retrofit endpoints for the card feature, each of which posts form-encoded fields
 * that Retrofit converts into the declared return type. The suspend methods return the parsed body
 * directly and throw if the call fails. fetchCardType instead hands back a Call that the caller
 * must execute or enqueue. @SilentError and @CaughtErrorCodes are project annotations attached per
 * endpoint; nothing in this interface reads them.
 */
package com.jalbenex.feature.creditcard.v1.data.network.service

import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.creditcard.v1.data.network.dto.CheckHolderNameResultDto
import com.jalbenex.feature.creditcard.v1.data.network.dto.CreditCardBinInfoDto
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CreditCardNetworkService {

    companion object

    @FormUrlEncoded
    @POST("/service/usingmean/cardname.json")
    suspend fun updateCardName(
        @Field("card_id") cardId: String,
        @Field("card_name") cardName: String,
        @Field("isFav") isFavorite: Int,
        @Field("dynamic_cvv") dynamicCvv: Int,
        @Field("preferred_scheme") preferredScheme: String?
    ): ResponseBody

    @FormUrlEncoded
    @POST("service/usingmean/removecreditcard.json")
    suspend fun removeCard(
        @Field("card_id") cardId: String
    ): ResponseBody

    /**
     * The data field carries the encrypted card payload that AddCreditCard builds. A null md or
     * paRes is omitted from the form, and version is sent as 3 unless the caller passes another
     * value.
     */
    @FormUrlEncoded
    @POST("service/usingmean/addcreditcard.json")
    suspend fun addCard(
        @Field("data") data: String,
        @Field("displayname") displayName: String,
        @Field("md") md: String?,
        @Field("paRes") paRes: String?,
        @Field("preferred_scheme") preferredScheme: String? = null,
        @Field("version") version: Int = 3
    ): CreditCard

    @FormUrlEncoded
    @POST("service/usingmean/verifynamecreditcard.json")
    suspend fun verifyHolderName(
        @Field("holder_name") holderName: String
    ): CheckHolderNameResultDto

    @SilentError
    @FormUrlEncoded
    @POST("service/card/bininfo.json")
    suspend fun fetchBinInfo(
        @Field("card_number") pan: String
    ): CreditCardBinInfoDto

    /**
     * This endpoint is not a suspend function, so calling it sends nothing until the returned Call
     * is executed or enqueued.
     */
    @CaughtErrorCodes(codes = [11])
    @FormUrlEncoded
    @POST("service/usingmean/cardtype.json")
    fun fetchCardType(
        @Field("bin") bin: String
    ): Call<JSONObject>
}
