/*
 * Holds roulette state for a receipt as three non-nullable flags and a Float reward amount, all
 * read by Gson.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName

data class HistoryRouletteDto(
    @SerializedName("eligible") val eligible: Boolean,
    @SerializedName("revealed") val revealed: Boolean,
    @SerializedName("reward_amount") val rewardAmount: Float,
    @SerializedName("winning") val winning: Boolean
)
