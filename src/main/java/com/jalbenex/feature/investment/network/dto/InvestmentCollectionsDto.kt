package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

/**
 * {
 *   collections: CollectionDto[]
 * }
 * */
data class InvestmentCollectionsDto(
    @SerializedName("collections") var collections: List<CollectionDto>?,
) {
    /**
     * {
     *   name: LocalisationKey
     *   description: LocalisationKey
     *   id: String
     *   thumbnail: String
     *   total_assets: Int
     *   assets_invested: Int
     *   performance: Float?
     * }
     * */
    data class CollectionDto(
        @SerializedName("name") var name: LocalisationKey,
        @SerializedName("description") var description: LocalisationKey,
        @SerializedName("id") var id: String,
        @SerializedName("thumbnail") var thumbnail: String,
        @SerializedName("total_assets") var totalAsset: Int,
        @SerializedName("assets_invested") var assetInvested: Int,
        @SerializedName("performance") var performance: Float?,
    )

    /**
     * {
     *   name: LocalisationKey
     *   id: String
     *   total_assets: Int
     * }
     * */
    data class LightCollectionDto(
        @SerializedName("name") var name: LocalisationKey,
        @SerializedName("id") var id: String,
        @SerializedName("total_assets") var totalAsset: Int,
    )
}
