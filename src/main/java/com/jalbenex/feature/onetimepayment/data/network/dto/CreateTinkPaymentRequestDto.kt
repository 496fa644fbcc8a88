/*
 * Gson-parsed body carrying the request_id that the backend returns when a one-time payment
 * request is created.
 */
package com.jalbenex.feature.onetimepayment.data.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

data class CreateTinkPaymentRequestDto(
    @SerializedName("request_id") val requestId: String
) {
    override fun toString(): String = O.a(10076) + requestId + ")"
}
