/*
 * Builds an investment-universe asset group from its network DTO, delegating type, collections and
 * performance to their own fromDto converters and copying the other fields unchanged. isInvested
 * is derived on each read from the invested-asset count.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.investment.network.dto.InvestmentUniverseAssetDto

data class UniverseAsset(
    val type: InvestmentAsset.Type,
    val assetInvested: Int,
    val collections: List<InvestmentAssetCollection>,
    val name: LocalisationKey,
    val performance: InvestmentPerformance,
    val thumbnail: String,
    val totalAsset: Int,
    val totalBalance: Float
) {
    /**
     * Recomputed on each access, for example assetInvested 3 gives true, while 0 or a negative
     * count gives false.
     */
    val isInvested: Boolean get() = assetInvested > 0

    companion object {
        /**
         * Collections are converted element by element in their original order, and an empty DTO
         * list gives an empty list.
         */
        fun fromDto(dto: InvestmentUniverseAssetDto) = UniverseAsset(
            type = InvestmentAsset.Type.fromDto(dto.assetGroup),
            assetInvested = dto.assetInvested,
            collections = dto.collections.map { InvestmentAssetCollection.fromDto(it) },
            name = dto.name,
            performance = InvestmentPerformance.fromDto(dto.performance),
            thumbnail = dto.thumbnail,
            totalAsset = dto.totalAsset,
            totalBalance = dto.totalBalance
        )
    }
}
