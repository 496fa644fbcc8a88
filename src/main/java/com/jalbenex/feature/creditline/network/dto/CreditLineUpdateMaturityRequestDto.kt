/*
 * Carries only the type sent when updating a credit line's maturity.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName

data class CreditLineUpdateMaturityRequestDto(
    @SerializedName("type") val type: String
)
