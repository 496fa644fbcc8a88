/*
 * Carries one dividend payment on an asset, with its JSON keys mapped through Gson.
 * InvestmentYearlyDividendsDto holds lists of these and converts each one with
 * InvestmentDividend.fromDto.
 */
package com.jalbenex.feature.investment.network.dto.dividends

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Gson has no built-in Joda DateTime support, so parsing createdAt depends on a type adapter
 * registered on the Gson instance.
 */
data class InvestmentDividendDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("created_at")
    var createdAt: DateTime,
    @SerializedName("amount")
    var amount: Float,
    @SerializedName("asset_id")
    var assetId: String,
    @SerializedName("asset_name")
    var assetName: String,
    @SerializedName("asset_symbol")
    var assetSymbol: String,
    @SerializedName("asset_logo")
    var assetLogo: String,
    @SerializedName("asset_dividend_per_share")
    var assetDividendPerShare: Float
)
