/*
 * Card details parsed by Gson from getCardInfo; the JSON key cvv_number maps to the property cvv.
 */
package com.jalbenex.feature.lcardpin.network.dto

import com.google.gson.annotations.SerializedName

data class LCardInfoDto(
    @SerializedName("token")
    var token: String,
    @SerializedName("pan")
    var pan: String,
    @SerializedName("cvv_number")
    var cvv: String,
    @SerializedName("expiration")
    var expiration: String,
)
