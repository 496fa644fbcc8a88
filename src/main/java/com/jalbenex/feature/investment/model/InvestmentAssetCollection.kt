/*
 * A parcelable investment collection model built from the network CollectionDto through fromDto.
 * The mapping copies the fields across and converts the raw performance with
 * InvestmentPerformance.create.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcelable
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.investment.network.dto.InvestmentCollectionsDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentAssetCollection(
    val name: LocalisationKey,
    val description: LocalisationKey,
    val thumbnail: String,
    val totalAsset: Int,
    val assetInvested: Int,
    val performance: InvestmentPerformance,
    val collectionId: String
) : Parcelable {
    internal companion object {
        /**
         * The DTO's id becomes collectionId, and name and description remain localisation keys.
         * Because the companion is internal, this mapping is only callable within the module.
         */
        fun fromDto(dto: InvestmentCollectionsDto.CollectionDto): InvestmentAssetCollection = InvestmentAssetCollection(
            name = dto.name,
            description = dto.description,
            thumbnail = dto.thumbnail,
            totalAsset = dto.totalAsset,
            assetInvested = dto.assetInvested,
            performance = InvestmentPerformance.create(dto.performance),
            collectionId = dto.id
        )
    }
}
