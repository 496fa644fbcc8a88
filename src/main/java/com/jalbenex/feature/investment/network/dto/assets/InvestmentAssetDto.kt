/*
 * Holds one investment asset as Gson reads it from JSON, with each property bound to its
 * snake_case key through SerializedName. It is a plain mutable record with no logic, and it is the
 * element type of the asset search result list.
 */
package com.jalbenex.feature.investment.network.dto.assets

import com.google.gson.annotations.SerializedName

/**
 * Only performance, description, isFavorite, buyActive, sellActive and country are typed nullable.
 * Gson fills fields by reflection, so a missing key on any other property is not rejected during
 * parsing.
 */
data class InvestmentAssetDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("logo")
    var logo: String,
    @SerializedName("symbol")
    var symbol: String,
    @SerializedName("performance")
    var performance: Float?,
    @SerializedName("type")
    var type: String,
    @SerializedName("group")
    var group: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("legal_url")
    var legalUrl: String,
    @SerializedName("is_favorite")
    var isFavorite: Boolean?,
    @SerializedName("asset_price")
    var assetPrice: Float,
    @SerializedName("buy_active")
    var buyActive: Boolean?,
    @SerializedName("sell_active")
    var sellActive: Boolean?,
    @SerializedName("country")
    var country: String?,
)
