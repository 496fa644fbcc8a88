/*
 * Gson model of the PIN that revealPin returns.
 */
package com.jalbenex.feature.lcardpin.network.dto

import com.google.gson.annotations.SerializedName

data class LCardPinDto(
    @SerializedName("pin")
    var pin: String,
)
