/*
 * Models the Gson-parsed result of a promo code request: the promo code itself, an optional hidden
 * flag and the list of offers whose prices the code changes. Each offer entry pairs a subscription
 * id with its original price, its reduced price and a duration. All three classes compare and hash
 * by field.
 */
package com.jalbenex.feature.lydiaoffer.data.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper

class PromoCodeResultDto {

    @SerializedName("promo_code")
    lateinit var promoCode: PromoCodeDto

    /**
     * Nullable so that a missing is_hidden stays null, which equals and hashCode treat as
     * different from false.
     */
    @SerializedName("is_hidden")
    var isHidden: Boolean? = null


    /**
     * Reading this lateinit field throws if the response omitted offers_impacted; toString prints
     * it under the label offers.
     */
    @SerializedName("offers_impacted")
    lateinit var offersImpacted: List<ReducedOfferDto>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCodeResultDto) return false

        if (promoCode != other.promoCode) return false
        if (isHidden != other.isHidden) return false
        if (offersImpacted != other.offersImpacted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promoCode.hashCode()
        result = 31 * result + (isHidden?.hashCode() ?: 0)
        result = 31 * result + offersImpacted.hashCode()
        return result
    }

    override fun toString(): String {
        return NativeHelper.getString(9010) + "$promoCode, isHidden=$isHidden, offers=$offersImpacted)"
    }


    class PromoCodeDto {
        @SerializedName("id")
        lateinit var id: String

        /**
         * The code value is kept as a String and compared as text.
         */
        @SerializedName("value")
        lateinit var value: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromoCodeDto) return false

            if (id != other.id) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return NativeHelper.getString(18261) + "$id, value=$value)"
        }


    }

    class ReducedOfferDto {
        @SerializedName("subscription_id")
        var subscriptionId: Int = 0

        @SerializedName("price_original")
        var priceOriginal: Float = 0f

        @SerializedName("price_reduced")
        var priceReduced: Float = 0f

        /**
         * Defaults to 0 when the key is absent, as do the subscription id and both prices.
         */
        @SerializedName("duration")
        var duration: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReducedOfferDto) return false

            if (subscriptionId != other.subscriptionId) return false
            if (priceOriginal.compareTo(other.priceOriginal) != 0) return false
            if (priceReduced.compareTo(other.priceReduced) != 0) return false
            if (duration != other.duration) return false

            return true
        }

        override fun hashCode(): Int {
            // With every field at 0 the result is 0, because Float.hashCode(0f) is 0; changing
            // only duration to 5 gives 5, because duration is added last without a multiplier.
            var result = subscriptionId
            result = 31 * result + priceOriginal.hashCode()
            result = 31 * result + priceReduced.hashCode()
            result = 31 * result + duration
            return result
        }

        override fun toString(): String {
            // The printed labels differ from the property names: priceOriginal appears as
            // defaultPrice, priceReduced as reducedPrice and duration as reducedDuration.
            return NativeHelper.getString(18361) + "$subscriptionId, defaultPrice=$priceOriginal, reducedPrice=$priceReduced, reducedDuration=$duration)"
        }

    }


}
