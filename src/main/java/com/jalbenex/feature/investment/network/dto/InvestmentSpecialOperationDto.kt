/*
 * One special-operation record parsed from JSON. asset_id is nullable, created_at maps to a Joda
 * DateTime, and asset_amount is kept as a string rather than a number.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class InvestmentSpecialOperationDto(
        @SerializedName("id") var id: String,
        @SerializedName("asset_id") var assetId: String?,
        @SerializedName("type") var type: String,
        @SerializedName("created_at") var createdAt: DateTime,
        @SerializedName("asset_amount") var assetAmount: String,
        @SerializedName("asset_name") var assetName: String,
        @SerializedName("asset_symbol") var assetSymbol: String,
)
