/*
 * Gson target for the body of a failed payment request, with each JSON key mapped by
 * @SerializedName onto a nullable property.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * All nine fields default to null, so a key missing from the JSON leaves its field null;
 * mfpSuggest is the only Boolean and the rest are strings.
 */
data class PayRequestErrorResponseDto(
    @SerializedName("error") var error: String? = null,
    @SerializedName("mobile_url") var mobileUrl: String? = null,
    @SerializedName("order_ref") var orderRef: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("info") var info: String? = null,
    @SerializedName("info_title") var infoTitle: String? = null,
    @SerializedName("mfp_suggest") var mfpSuggest: Boolean? = null,
    @SerializedName("details_error_code") var detailsErrorCode: String? = null,
    @SerializedName("suggest_cb_payment") var suggestCbPayment: String? = null,
)
