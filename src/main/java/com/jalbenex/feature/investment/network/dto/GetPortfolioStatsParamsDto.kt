/*
 * Optional portfolio stats filters; default Gson omits any null field from serialized JSON.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class GetPortfolioStatsParamsDto(
    @SerializedName("from") val from: String?,
    @SerializedName("to") val to: String?,
    @SerializedName("groups") val groups: List<String>?,
    @SerializedName("asset_id") val assetId: String?,
)
