/*
 * Holds the card block of a history receipt as Gson parses it, with JSON keys taken from the
 * SerializedName annotations.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName

data class HistoryCardDto(
    @SerializedName("digitalization_type")
    val digitalizationType: HistoryCardDigitalizationDto?,
    @SerializedName("id")
    val id: String,
    @SerializedName("last_digits")
    val lastDigits: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: HistoryCardTypeDto?,
)
