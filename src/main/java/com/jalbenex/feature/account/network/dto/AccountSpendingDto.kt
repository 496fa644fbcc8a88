/*
 * Models a spending response shaped as total plus aggs.total_amount.value, so the float sum sits
 * two nested objects deep. The outer total and aggs are nullable, while the inner totalAmount and
 * value are not.
 */
package com.jalbenex.feature.account.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

data class AccountSpendingDto(
    @SerializedName("total")
        var total: Int?,

    @SerializedName("aggs")
        var aggs: AccountSpendingAggsDto?
) {
    override fun toString(): String {
        return NativeHelper.decode(1203) + total + ", aggs=" + aggs + ")"
    }

    /**
     * Declared nested rather than inner, so Gson can build it without an outer AccountSpendingDto
     * instance.
     */
    data class AccountSpendingAggsDto(
        @SerializedName("total_amount")
            var totalAmount: AccountSpendingTotalAmountDto
    ) {
        override fun toString(): String {
            return NativeHelper.decode(7844) + totalAmount + ")"
        }
    }

    data class AccountSpendingTotalAmountDto(
        @SerializedName("value")
            var value: Float
    ) {
        override fun toString(): String {
            return NativeHelper.decode(12177) + value + ")"
        }
    }
}
