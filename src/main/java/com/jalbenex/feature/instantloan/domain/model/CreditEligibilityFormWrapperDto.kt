/*
 * Gson wrapper that holds a CreditEligibilityForm under the "paymentDetails" key. Equality,
 * hashing and toString all delegate to that inner form.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.google.gson.annotations.SerializedName
import app.strings.O

class CreditEligibilityFormWrapperDto {

    /** Payment details, see [CreditEligibilityForm]. */
    @SerializedName("paymentDetails")
    lateinit var paymentDetails: CreditEligibilityForm

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditEligibilityFormWrapperDto) return false

        if (paymentDetails != other.paymentDetails) return false

        return true
    }

    /**
     * Reading paymentDetails before Gson or a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    override fun hashCode(): Int {
        return paymentDetails.hashCode()
    }

    override fun toString(): String {
        return "${O.a(21691)}$paymentDetails)"
    }
}
