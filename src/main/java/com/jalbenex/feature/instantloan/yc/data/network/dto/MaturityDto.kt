/*
 * Gson model of a loan term option: a number of months plus the lowest and highest amount allowed
 * for it, each given as a currency and an amount string. The two nested amount classes have the
 * same fields but are separate types with their own equality. MaturityDto's equals and hashCode
 * delegate to them.
 */
package com.jalbenex.feature.instantloan.yc.data.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

class MaturityDto(

    @SerializedName("months")
    var months: Int,

    @SerializedName("minAmount")
    var minAmount: MinAmountDto,

    @SerializedName("maxAmount")
    var maxAmount: MaxAmountDto
) {

    /**
     * Amount stays a String, so equality is textual: "100" and "100.00" count as different values.
     */
    class MinAmountDto(

        @SerializedName("currency")
        var currency: String,

        @SerializedName("amount")
        var amount: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MinAmountDto) return false

            if (currency != other.currency) return false
            if (amount != other.amount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currency.hashCode()
            result = 31 * result + amount.hashCode()
            return result
        }

        override fun toString(): String {
            return NativeHelper.getString(11275) + "$currency, amount=$amount)"
        }
    }

    class MaxAmountDto(

        @SerializedName("currency")
        var currency: String,

        @SerializedName("amount")
        var amount: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because of this type check, a MaxAmountDto never equals a MinAmountDto with the same
            // currency and amount, and the same holds the other way round.
            if (other !is MaxAmountDto) return false

            if (currency != other.currency) return false
            if (amount != other.amount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currency.hashCode()
            result = 31 * result + amount.hashCode()
            return result
        }

        override fun toString(): String {
            return NativeHelper.getString(6075) + "$currency, amount=$amount)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaturityDto) return false

        if (months != other.months) return false
        if (minAmount != other.minAmount) return false
        if (maxAmount != other.maxAmount) return false

        return true
    }

    /**
     * Starts from months itself rather than from its hash. For example, months 12 with bound
     * hashes 5 and 7 gives (12*31+5)*31+7 = 11694.
     */
    override fun hashCode(): Int {
        var result = months
        result = 31 * result + minAmount.hashCode()
        result = 31 * result + maxAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return NativeHelper.getString(8652) + "$months, minAmount=$minAmount, maxAmount=$maxAmount)"
    }
}
