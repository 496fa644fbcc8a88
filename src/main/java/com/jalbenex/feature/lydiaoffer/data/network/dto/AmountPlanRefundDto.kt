/*
 * Holds one refund amount that Gson parses from the refund_amount key and keeps as a String, with
 * equals and hashCode based on that value.
 */
package com.jalbenex.feature.lydiaoffer.data.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper

class AmountPlanRefundDto {
    /**
     * If the key is missing, Gson leaves this lateinit field unset, and reading it in equals,
     * hashCode or toString throws UninitializedPropertyAccessException.
     */
    @SerializedName("refund_amount")
    lateinit var refundAmount: String


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountPlanRefundDto) return false

        if (refundAmount != other.refundAmount) return false

        return true
    }

    override fun hashCode(): Int {
        return refundAmount.hashCode()
    }

    override fun toString(): String {
        return NativeHelper.getString(10303) + "$refundAmount)"
    }
}
