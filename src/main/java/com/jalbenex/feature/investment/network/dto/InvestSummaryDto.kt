/*
 * Holds total_fiat_balance and performance as nullable Floats, so either may be absent.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestSummaryDto(
    @SerializedName("total_fiat_balance") var totalFiatBalance: Float?,
    @SerializedName("performance") var performance: Float?,
)
