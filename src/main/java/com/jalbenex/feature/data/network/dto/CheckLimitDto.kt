/*
 * Limit check payload; Gson drops a null amount by default, and currency defaults to EUR.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

data class CheckLimitDto(
    @SerializedName("type") val limitType: LimitTypeDto,
    @SerializedName("amount") val amount: Float?,
    @SerializedName("currency") val currency: String = "EUR"
)
