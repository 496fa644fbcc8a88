/*
 * Maps one group entry from the investment groups response into a parcelable display model. Its
 * performance and asset group value are converted through the InvestmentPerformance and
 * InvestmentAsset.Type factories.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcelable
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.investment.network.dto.InvestmentGroupsDto
import kotlinx.parcelize.Parcelize

/**
 * Data class used to display an Asset group.
 */
@Parcelize
data class InvestmentAssetGroup(
    val name: LocalisationKey,
    val thumbnail: String,
    val totalAsset: Int,
    val assetInvested: Int,
    val performance: InvestmentPerformance,
    val assetType: InvestmentAsset.Type
) : Parcelable {

    companion object {
        /**
         * Copies name and thumbnail unchanged and renames totalAssets and assetsInvested to
         * totalAsset and assetInvested. Performance is built without the showZeroPerformance
         * argument, which the per-asset mapping passes as false.
         */
        fun fromDto(dto: InvestmentGroupsDto.GroupDto): InvestmentAssetGroup =
            InvestmentAssetGroup(
                name = dto.name,
                thumbnail = dto.thumbnail,
                totalAsset = dto.totalAssets,
                assetInvested = dto.assetsInvested,
                performance = InvestmentPerformance.fromDto(dto.performance),
                assetType = InvestmentAsset.Type.fromValue(dto.assetGroup)
            )
    }
}
