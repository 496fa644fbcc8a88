/*
 * Retrofit interface declaring the subscription endpoints, all sent as POST: listing offers and
 * reading one offer's detail, changing the payment source, working out a refund, unsubscribing,
 * promo codes, subscribing and free renewal. Each method returns an unexecuted Call, so the caller
 * decides whether to run it synchronously or asynchronously. Only the form-encoded methods send
 * parameters; the others send none.
 */
package com.jalbenex.feature.lydiaoffer.data.network.service

import com.google.gson.JsonObject
import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.lydiaoffer.data.network.dto.AmountPlanRefundDto
import com.jalbenex.feature.lydiaoffer.data.network.dto.LydiaOfferDetailDto
import com.jalbenex.feature.lydiaoffer.data.network.dto.LydiaOffersDto
import com.jalbenex.feature.lydiaoffer.data.network.dto.PromoCodeResultDto
import com.jalbenex.feature.pendingtransfer.network.dto.PaymentRequestDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LydiaOfferNetworkService {

    @POST("/service/subscription/list.json")
    fun getOffers(): Call<LydiaOffersDto>

    @POST("/service/subscription/get.json")
    fun getOfferDetail(): Call<LydiaOfferDetailDto>

    @POST("/service/subscription/update.json")
    @FormUrlEncoded
    fun updateSubscription(
        @Field("emitter_id") paymentSourceId: String?,
        @Field("emitter_type") emitterType: String
    ): Call<ResponseBody>

    @POST("/service/subscription/calcul_refund_amount.json")
    fun calculateRefundAmount(): Call<AmountPlanRefundDto>

    @POST("/service/subscription/unsubscribe.json")
    fun unsubscribe(): Call<LydiaOfferDetailDto>

    @FormUrlEncoded
    @POST("/service/subscription/linkpromocode_v2.json")
    fun linkPromoCode(
        @Field("value") promoCode: String,
        @Field("subscription_id") subscriptionId: String
    ): Call<PromoCodeResultDto>

    /**
     * The custom annotation tags this call with error code 1103.
     */
    @POST("/service/subscription/memberlinkpromocode.json")
    @CaughtErrorCodes([1103])
    fun getMemberLinkPromoCode(): Call<PromoCodeResultDto>

    @FormUrlEncoded
    @POST("/service/subscription/subscribe.json")
    fun subscribe(
        @Field("subscription_id") subscriptionId: String,
        @Field("emitter_type") emitterType: String,
        @Field("emitter_id") emitterId: String
    ): Call<PaymentRequestDto>

    /**
     * The result comes back as a raw JsonObject, so the caller has to read the eligibility value
     * from it.
     */
    @POST("/service/subscription/isusereligibletofreerenewal.json")
    fun isUserEligibleToFreeRenewal(): Call<JsonObject>

    /**
     * Returns the raw OkHttp ResponseBody, which the consumer must close after reading.
     */
    @POST("/service/subscription/link_free_renewal_subscription.json")
    fun linkFreeRenewalSubscription(): Call<ResponseBody>
}
