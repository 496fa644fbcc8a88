/*
 * Models the Gson-parsed subscription detail response: an outer wrapper around an optional
 * subscription. The nested type carries ids, currency, Joda dates, prices and status, and may
 * point to a following subscription of the same type. Both classes define equals, hashCode and
 * toString over every field, so comparing and printing walk the whole nextSubscription chain.
 */
package com.jalbenex.feature.lydiaoffer.data.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime
import app.strings.NativeHelper

class LydiaOfferDetailDto {

    /**
     * Null when the response lacks the key; hashCode then returns 0, and equals treats two null
     * subscriptions as equal.
     */
    @SerializedName("subscription")
    var subscription: SubscriptionDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LydiaOfferDetailDto) return false

        if (subscription != other.subscription) return false

        return true
    }

    override fun hashCode(): Int {
        return subscription?.hashCode() ?: 0
    }

    override fun toString(): String {
        return NativeHelper.getString(8406) + "$subscription)"
    }


    /**
     * Required keys use lateinit and throw on access if Gson left them unset; optional keys are
     * nullable, and numeric fields default to 0 when absent.
     */
    class SubscriptionDto {
        @SerializedName("id")
        lateinit var id: String

        @SerializedName("currency")
        lateinit var currency: String

        /**
         * Gson has no built-in adapter for Joda LocalDateTime, so these date fields depend on the
         * adapter registered with the Gson instance that parses them.
         */
        @SerializedName("date_end")
        var dateEnd: LocalDateTime? = null

        @SerializedName("date_start")
        lateinit var dateStart: LocalDateTime

        @SerializedName("date_stop")
        var dateStop: LocalDateTime? = null

        @SerializedName("emitter_id")
        lateinit var emitterId: String

        @SerializedName("emitter_type")
        lateinit var emitterType: String

        @SerializedName("meta_subscription_id")
        var metaSubscriptionId: Int = 0

        @SerializedName("price")
        var price: Float = 0f

        @SerializedName("next_renewal_price")
        var nextRenewalPrice: Float = 0f

        @SerializedName("pub_uuid")
        lateinit var pubUuid: String

        @SerializedName("status_id")
        lateinit var statusId: String

        @SerializedName("date_commitment")
        var commitmentDate: LocalDateTime? = null

        /**
         * This field refers to the same type, so equals, hashCode and toString recurse into it,
         * and their cost grows with the length of the chain.
         */
        @SerializedName("next_subscription")
        var nextSubscription: SubscriptionDto? = null

        /**
         * Being a nullable Boolean, a missing key stays null, which equals and hashCode treat as
         * different from an explicit false.
         */
        @SerializedName("is_next_subscription_free")
        var isNextSubscriptionFreeRenewal: Boolean? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscriptionDto) return false

            if (id != other.id) return false
            if (currency != other.currency) return false
            if (dateEnd != other.dateEnd) return false
            if (dateStart != other.dateStart) return false
            if (dateStop != other.dateStop) return false
            if (emitterId != other.emitterId) return false
            if (emitterType != other.emitterType) return false
            if (metaSubscriptionId != other.metaSubscriptionId) return false
            // compareTo is used instead of == so that equals stays consistent with Float.hashCode:
            // NaN equals NaN, while 0.0f and -0.0f compare as different, so a price of 0.0f
            // against -0.0f returns false.
            if (price.compareTo(other.price) != 0) return false
            if (nextRenewalPrice.compareTo(other.nextRenewalPrice) != 0) return false
            if (pubUuid != other.pubUuid) return false
            if (statusId != other.statusId) return false
            if (commitmentDate != other.commitmentDate) return false
            if (nextSubscription != other.nextSubscription) return false
            if (isNextSubscriptionFreeRenewal != other.isNextSubscriptionFreeRenewal) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds every field with the standard multiplier 31, in the same order as equals;
            // nullable fields add 0 when null, and lateinit fields throw if unset.
            var result = id.hashCode()
            result = 31 * result + currency.hashCode()
            result = 31 * result + (dateEnd?.hashCode() ?: 0)
            result = 31 * result + dateStart.hashCode()
            result = 31 * result + (dateStop?.hashCode() ?: 0)
            result = 31 * result + emitterId.hashCode()
            result = 31 * result + emitterType.hashCode()
            result = 31 * result + metaSubscriptionId
            result = 31 * result + price.hashCode()
            result = 31 * result + nextRenewalPrice.hashCode()
            result = 31 * result + pubUuid.hashCode()
            result = 31 * result + statusId.hashCode()
            result = 31 * result + (commitmentDate?.hashCode() ?: 0)
            result = 31 * result + (nextSubscription?.hashCode() ?: 0)
            result = 31 * result + (isNextSubscriptionFreeRenewal?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The text starts with a prefix from NativeHelper followed by the id; the nested
            // subscription is printed through its own toString.
            return NativeHelper.getString(10793) +
                    "$id, " +
                    "currency=$currency, " +
                    "dateEnd=$dateEnd, " +
                    "dateStart=$dateStart, " +
                    "dateStop=$dateStop, " +
                    "emitterId=$emitterId, " +
                    "emitterType=$emitterType, " +
                    "metaSubscriptionId=$metaSubscriptionId, " +
                    "price=$price, " +
                    "nextRenewalPrice=$nextRenewalPrice, " +
                    "pubUuid=$pubUuid, " +
                    "statusId=$statusId, " +
                    "commitmentDate=$commitmentDate, " +
                    "nextSubscription=$nextSubscription, " +
                    "isNextSubscriptionFreeRenewal=$isNextSubscriptionFreeRenewal)"
        }


    }

}
