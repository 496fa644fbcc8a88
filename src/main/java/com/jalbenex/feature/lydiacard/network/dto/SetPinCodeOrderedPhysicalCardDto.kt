/*
 * Body for updateOrderedCardPin; the value is serialized under key code.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class SetPinCodeOrderedPhysicalCardDto(
    @SerializedName("code") val code: String
)
