/*
 * Describes the card a refund went back to, where only id is non-nullable and digitalization and
 * card type use their own DTOs.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName

data class HistoryRefundedCardDto(
    @SerializedName("digitalization_type") val digitalizationType: HistoryCardDigitalizationDto?,
    @SerializedName("id") val id: String,
    @SerializedName("last_digits") val lastDigits: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: HistoryCardTypeDto?,
)
