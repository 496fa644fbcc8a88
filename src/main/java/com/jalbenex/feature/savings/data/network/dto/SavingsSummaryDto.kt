/*
 * Keeps status as a free-form string, with balance and interest rate as Float values.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

data class SavingsSummaryDto(
    @SerializedName("status") var status: String,
    @SerializedName("balance") var balance: Float,
    @SerializedName("interest_rate") var interestRate: Float
)
