/*
 * Gson shape for one asset group in the investment universe: its localised name, thumbnail,
 * collections, invested and total asset counts, balance and performance.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

/**
 * Only performance is nullable, so it is the one field callers must null-check.
 */
data class InvestmentUniverseAssetDto(
    @SerializedName("asset_group")
    val assetGroup: String,

    @SerializedName("assets_invested")
    val assetInvested: Int,

    @SerializedName("collections")
    val collections: List<InvestmentCollectionsDto.CollectionDto>,

    @SerializedName("name")
    val name: LocalisationKey,

    @SerializedName("performance")
    val performance: Float?,

    @SerializedName("thumbnail")
    val thumbnail: String,

    @SerializedName("total_assets")
    val totalAsset: Int,

    @SerializedName("total_balance")
    val totalBalance: Float
)
