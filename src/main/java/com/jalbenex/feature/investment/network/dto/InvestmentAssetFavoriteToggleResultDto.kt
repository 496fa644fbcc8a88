package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * {
 *   id: String
 *   name: String
 *   is_favorite: Boolean
 * }
 * */
data class InvestmentAssetFavoriteToggleResultDto(
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String,
    @SerializedName("is_favorite") var isFavorite: Boolean
)
