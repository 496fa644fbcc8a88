/*
 * Gson body with a single Float withdrawal amount under the key amount.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

data class SavingsWithdrawalDto(
    @SerializedName("amount")
    val amount: Float
)
