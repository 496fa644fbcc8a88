/*
 * Models the Gson-parsed offer list response: a wrapper around the subscription_list array, where
 * each offer has an id, an offer type and a price, and every class compares and hashes by its
 * fields.
 */
package com.jalbenex.feature.lydiaoffer.data.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper

class LydiaOffersDto {

    /**
     * A response without subscription_list leaves this lateinit field unset, and reading it
     * throws. List equality compares the elements in order using LydiaOfferDto.equals.
     */
    @SerializedName("subscription_list")
    lateinit var subscriptionList: List<LydiaOfferDto>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LydiaOffersDto) return false

        if (subscriptionList != other.subscriptionList) return false

        return true
    }

    override fun hashCode(): Int {
        return subscriptionList.hashCode()
    }

    override fun toString(): String {
        return NativeHelper.getString(424) + "$subscriptionList)"
    }


    class LydiaOfferDto {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("offer_type")
        lateinit var offerType: String

        @SerializedName("price")
        var price: Float = 0f


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LydiaOfferDto) return false

            if (id != other.id) return false
            if (offerType != other.offerType) return false
            // Float compareTo matches Float.hashCode, so two NaN prices are equal while 0.0f
            // differs from -0.0f.
            if (price.compareTo(other.price) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            // Seeds the fold with the id itself, then mixes in offerType and price with the
            // multiplier 31.
            var result = id
            result = 31 * result + offerType.hashCode()
            result = 31 * result + price.hashCode()
            return result
        }

        override fun toString(): String {
            return NativeHelper.getString(219) + "$id, offerType=$offerType, price=$price)"
        }


    }
}
