/*
 * Request body sent by setCardPin, serializing the PIN under key pin.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class SetPinCodeDto(
    @SerializedName("pin") val pin: String
)
