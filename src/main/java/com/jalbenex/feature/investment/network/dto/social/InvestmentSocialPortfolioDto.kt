/*
 * Gson-mapped portfolio response holding a list of assets and the group names the server marks as
 * available. Each asset carries its group as a plain string, with no link to that list.
 */
package com.jalbenex.feature.investment.network.dto.social

import com.google.gson.annotations.SerializedName

data class InvestmentSocialPortfolioDto(
    @SerializedName("assets")
    val assets: List<Asset>,
    @SerializedName("available_asset_groups")
    val availableAssetsGroups: List<String>
) {
    /**
     * One entry of the assets array. Shares is a required float, while performance may be null.
     */
    data class Asset(
        @SerializedName("id")
        val id: String,
        @SerializedName("group")
        val group: String,
        @SerializedName("symbol")
        val symbol: String,
        @SerializedName("logo")
        val logoUrl: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("shares")
        val shares: Float,
        @SerializedName("performance")
        val performance: Float?
    )
}
