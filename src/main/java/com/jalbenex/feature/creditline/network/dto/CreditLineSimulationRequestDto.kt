/*
 * Holds the amount, insurance flag and type sent to request a credit line simulation.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName

data class CreditLineSimulationRequestDto(
    @SerializedName("amount") val amount: Int,
    @SerializedName("insurance") val insurance: Boolean,
    @SerializedName("type") val type: String
)
