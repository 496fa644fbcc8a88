/*
 * Gson target for one declined-payment button, with the link read from the upper-case "URL" key
 * into url.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class PaymentDeclinedButtonDto(
    @SerializedName("title") var title: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("URL") var url: String? = null,
)
