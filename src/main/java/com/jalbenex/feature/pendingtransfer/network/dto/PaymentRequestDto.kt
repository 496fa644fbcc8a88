/*
 * Models the JSON reply for a created payment request. Gson fills it with the request's mobile
 * URL, order reference and identifiers.
 */
package com.jalbenex.feature.pendingtransfer.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class PaymentRequestDto(
    @SerializedName("request")
    var request: Request? = null
) {
    /**
     * Parcelable, so it can be passed through a Bundle. Any field that is missing from the JSON
     * stays null.
     */
    @Parcelize
    class Request(
        @SerializedName("mobile_url")
        val mobileUrl: String?,
        @SerializedName("order_ref")
        val orderRef: String?,
        @SerializedName("request_id")
        val requestId: String?,
        @SerializedName("request_uuid")
        val requestUuid: String?
    ) : Parcelable
}
