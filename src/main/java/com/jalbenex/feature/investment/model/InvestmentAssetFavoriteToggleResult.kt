/*
 * The result of toggling an asset's favourite flag. It is built from the network DTO by fromDto,
 * which maps the DTO's id to assetId and copies name and isFavorite.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentAssetFavoriteToggleResultDto

data class InvestmentAssetFavoriteToggleResult(
    val assetId: String,
    val name: String,
    val isFavorite: Boolean
) {
    internal companion object {
        fun fromDto(dto: InvestmentAssetFavoriteToggleResultDto): InvestmentAssetFavoriteToggleResult =
            InvestmentAssetFavoriteToggleResult(
                assetId = dto.id,
                name = dto.name,
                isFavorite = dto.isFavorite
            )
    }
}
