/*
 * Declares the Retrofit endpoints for gift card coupons: purchase, fetching one receipt, listing
 * an account's receipts, archiving, listing cards by amount, listing stores and fetching pricing
 * detail. Each method returns an unexecuted Call that the caller must execute or enqueue. Every
 * endpoint except listStores sends form-encoded POST fields.
 */
package com.jalbenex.feature.giftcard.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.giftcard.network.dto.GiftCardCompaniesDto
import com.jalbenex.feature.giftcard.network.dto.GiftCardDetailDto
import com.jalbenex.feature.giftcard.network.dto.GiftCardReceiptDto
import com.jalbenex.feature.giftcard.network.dto.GiftCardReceiptsDto
import com.jalbenex.feature.giftcard.network.dto.GiftCardsDto
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GiftCardNetworkService {

    @FormUrlEncoded
    @POST("service/coupon/purchase.json")
    fun buyGiftCard(
        @Field("coupon_id") id: String,
        @Field("coupon_amount") amount: Float,
        @Field("initial_coupon_amount") initialAmount: Float,
        @Field("debited_amount") debitedAmount: Float,
        @Field("emitter_type") emmiterType: String,
        @Field("emitter_id") emmiterId: String,
        @Field("cashback_target_account_id") cashbackTargetAccountId: String? = null,
        @Field("business_collect_alias") businessCollectAlias: String? = null,
    ): Call<GiftCardReceiptDto>

    @FormUrlEncoded
    @POST("service/coupon/get")
    fun getReceipt(
        @Field("coupon_id") id: String
    ): Call<GiftCardReceiptDto>

    /**
     * A null accountId drops account_id from the body entirely.
     */
    @FormUrlEncoded
    @POST("service/coupon/listforaccount.json")
    fun listReceiptsForAccount(
        @Field("account_id") accountId: Long?
    ): Call<GiftCardReceiptsDto>

    /**
     * archived defaults to 1, sent as "1".
     */
    @FormUrlEncoded
    @POST("service/coupon/archive.json")
    fun archiveReceipt(
        @Field("coupon_id") couponId: String,
        @Field("archived") archived: Int = 1
    ): Call<GiftCardReceiptDto>

    @FormUrlEncoded
    @POST("service/coupon/list.json")
    fun listGiftCards(
        @Field("coupon_amount") amount: Int
    ): Call<GiftCardsDto>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not relative to the
     * base URL's path.
     */
    @POST("/service/coupon/stores.json")
    fun listStores(): Call<GiftCardCompaniesDto>

    /**
     * Amounts are Int here, so 10 is sent as "10", unlike the Float fields of buyGiftCard.
     */
    @FormUrlEncoded
    @POST("service/coupon/detail.json")
    @CaughtErrorCodes(codes = [8020])
    fun getCouponDetail(
        @Field("coupon_id") id: String,
        @Field("coupon_amount") amount: Int,
        @Field("initial_coupon_amount") initialAmount: Int,
        @Field("debited_amount") debitedAmount: Int,
    ): Call<GiftCardDetailDto>
}
