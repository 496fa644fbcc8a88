/*
 * Models a backend form as an action string plus a flat string-to-string map of fields. @Parcelize
 * makes it Parcelable, so it can be passed in a Bundle. @SerializedName ties each property to its
 * JSON key for Gson. The nested Fields class declares the payment keys as typed properties, while
 * the outer class keeps them as an untyped map. Both classes implement equality, hashing and
 * toString by hand over every property, so instances with the same content compare and hash as
 * equal.
 */
package com.jalbenex.feature.instantloan.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.strings.O
import kotlinx.parcelize.Parcelize

/**
 * Form returned by the backend for the credit eligibility check.
 *
 * @param action Action of the form.
 * @param fields Fields of the form, stored as key/value pairs.
 */
@Parcelize
class CreditEligibilityForm(
    @SerializedName("action") val action: String,
    @SerializedName("fields") val fields: Map<String, String>
) : Parcelable {

    /**
     * Payment fields, as serialised by the backend.
     */
    class Fields {
        @SerializedName("amount")
        var amount: Int = 0

        @SerializedName("country")
        lateinit var country: String

        @SerializedName("currency")
        lateinit var currency: String

        @SerializedName("customerRef")
        lateinit var customerRef: String

        @SerializedName("date")
        lateinit var date: String

        @SerializedName("decimalPosition")
        lateinit var decimalPosition: String

        @SerializedName("freeText")
        lateinit var freeText: String

        @SerializedName("hmac")
        lateinit var hmac: String

        @SerializedName("invoiceID")
        lateinit var invoiceID: String

        @SerializedName("merchantBackUrl")
        lateinit var merchantBackUrl: String

        @SerializedName("merchantHomeUrl")
        lateinit var merchantHomeUrl: String

        @SerializedName("merchantID")
        lateinit var merchantID: String

        @SerializedName("merchantNotifyUrl")
        lateinit var merchantNotifyUrl: String

        @SerializedName("merchantReturnUrl")
        lateinit var merchantReturnUrl: String

        @SerializedName("merchantSiteID")
        lateinit var merchantSiteID: String

        @SerializedName("orderDiscountAmount")
        lateinit var orderDiscountAmount: String

        @SerializedName("orderFeesAmount")
        var orderFeesAmount: Int = 0

        @SerializedName("orderRef")
        lateinit var orderRef: String

        @SerializedName("orderRowsAmount")
        var orderRowsAmount: Int = 0

        @SerializedName("orderShippingCost")
        lateinit var orderShippingCost: String

        @SerializedName("paymentOptionRef")
        var paymentOptionRef: Int = 0

        @SerializedName("scoringToken")
        lateinit var scoringToken: String

        @SerializedName("version")
        lateinit var version: String

        /**
         * Checks identity first, then type, then every property in declaration order, and returns
         * false at the first difference. Reading a lateinit property that was never set throws
         * UninitializedPropertyAccessException, so both objects must be fully populated before
         * this is called.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fields) return false

            if (amount != other.amount) return false
            if (country != other.country) return false
            if (currency != other.currency) return false
            if (customerRef != other.customerRef) return false
            if (date != other.date) return false
            if (decimalPosition != other.decimalPosition) return false
            if (freeText != other.freeText) return false
            if (hmac != other.hmac) return false
            if (invoiceID != other.invoiceID) return false
            if (merchantBackUrl != other.merchantBackUrl) return false
            if (merchantHomeUrl != other.merchantHomeUrl) return false
            if (merchantID != other.merchantID) return false
            if (merchantNotifyUrl != other.merchantNotifyUrl) return false
            if (merchantReturnUrl != other.merchantReturnUrl) return false
            if (merchantSiteID != other.merchantSiteID) return false
            if (orderDiscountAmount != other.orderDiscountAmount) return false
            if (orderFeesAmount != other.orderFeesAmount) return false
            if (orderRef != other.orderRef) return false
            if (orderRowsAmount != other.orderRowsAmount) return false
            if (orderShippingCost != other.orderShippingCost) return false
            if (paymentOptionRef != other.paymentOptionRef) return false
            if (scoringToken != other.scoringToken) return false
            if (version != other.version) return false

            return true
        }

        /**
         * Folds the same properties, in the same order as equals, so objects that are equal also
         * hash equally. Each step computes result = 31 * result + next. Int properties are added
         * directly because an Int's hash is its own value. For example, amount 500 gives 500, then
         * 31 * 500 + country.hashCode() = 15500 plus that hash. Int overflow wraps silently, which
         * does not affect hashing. Like equals, this throws if any lateinit property is unset.
         */
        override fun hashCode(): Int {
            var result = amount
            result = 31 * result + country.hashCode()
            result = 31 * result + currency.hashCode()
            result = 31 * result + customerRef.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + decimalPosition.hashCode()
            result = 31 * result + freeText.hashCode()
            result = 31 * result + hmac.hashCode()
            result = 31 * result + invoiceID.hashCode()
            result = 31 * result + merchantBackUrl.hashCode()
            result = 31 * result + merchantHomeUrl.hashCode()
            result = 31 * result + merchantID.hashCode()
            result = 31 * result + merchantNotifyUrl.hashCode()
            result = 31 * result + merchantReturnUrl.hashCode()
            result = 31 * result + merchantSiteID.hashCode()
            result = 31 * result + orderDiscountAmount.hashCode()
            result = 31 * result + orderFeesAmount
            result = 31 * result + orderRef.hashCode()
            result = 31 * result + orderRowsAmount
            result = 31 * result + orderShippingCost.hashCode()
            result = 31 * result + paymentOptionRef
            result = 31 * result + scoringToken.hashCode()
            result = 31 * result + version.hashCode()
            return result
        }

        /**
         * Lists all 23 properties in declaration order, including hmac and scoringToken. Like
         * equals and hashCode, it throws if any lateinit property is still unset.
         */
        override fun toString(): String {
            return "${O.a(13966)}$amount, country=$country, currency=$currency, customerRef=$customerRef" +
                ", date=$date, decimalPosition=$decimalPosition, freeText=$freeText, hmac=$hmac" +
                ", invoiceID=$invoiceID, merchantBackUrl=$merchantBackUrl, merchantHomeUrl=$merchantHomeUrl" +
                ", merchantID=$merchantID, merchantNotifyUrl=$merchantNotifyUrl" +
                ", merchantReturnUrl=$merchantReturnUrl, merchantSiteID=$merchantSiteID" +
                ", orderDiscountAmount=$orderDiscountAmount, orderFeesAmount=$orderFeesAmount" +
                ", orderRef=$orderRef, orderRowsAmount=$orderRowsAmount, orderShippingCost=$orderShippingCost" +
                ", paymentOptionRef=$paymentOptionRef, scoringToken=$scoringToken, version=$version" +
                ")"
        }
    }

    /**
     * The fields map is printed with the Map's own toString.
     */
    override fun toString(): String {
        return "CreditEligibilityForm(action=$action, fields=$fields)"
    }

    /**
     * fields is compared by Map content, so two maps with the same entries are equal whatever
     * their insertion order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditEligibilityForm) return false

        if (action != other.action) return false
        if (fields != other.fields) return false

        return true
    }

    /**
     * Computes 31 * action.hashCode() + fields.hashCode(). A Map's hash is the sum of its entry
     * hashes, so entry order does not change it, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + fields.hashCode()
        return result
    }
}
