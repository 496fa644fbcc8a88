/*
 * Gson-mapped shape of a payment error reply, carrying a message, titled info, a mobile URL, an
 * order reference, a details code and suggestion values.
 */
package com.jalbenex.feature.legacypayment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so keys missing from the body stay null.
 */
data class LegacyPaymentErrorResponseDto(
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("mobile_url")
    var mobileUrl: String? = null,
    @SerializedName("order_ref")
    var orderRef: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("info")
    var info: String? = null,
    @SerializedName("info_title")
    var infoTitle: String? = null,
    @SerializedName("mfp_suggest")
    var mfpSuggest: Boolean? = null,
    @SerializedName("details_error_code")
    var detailsErrorCode: String? = null,
    @SerializedName("suggest_cb_payment")
    var suggestCbPayment: String? = null,
)
