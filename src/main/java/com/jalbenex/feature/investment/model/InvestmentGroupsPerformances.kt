/*
 * Converts the groups performance response into per-asset and per-group models. The top-level
 * fromDto maps each DTO list element by element through the nested companions, so list order and
 * size carry over unchanged.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentGroupsPerformancesDto

data class InvestmentGroupsPerformances(
    val assets: List<Asset> = emptyList(),
    val groups: List<Groups> = emptyList()
) {

    companion object {

        fun fromDto(dto: InvestmentGroupsPerformancesDto) = InvestmentGroupsPerformances(
            assets = dto.assets.map(Asset.Companion::fromDto),
            groups = dto.groups.map(Groups.Companion::fromDto)
        )
    }

    data class Asset(
        val type: InvestmentAsset.Type,
        val assetId: String,
        val fiatBalance: Float,
        val investedAmount: Float,
        val performance: InvestmentPerformance,
        val absoluteProfitAmount: Float
    ) {
        companion object {
            /**
             * Performance is built with showZeroPerformance set to false, and the DTO's assetGroup
             * string is resolved to a Type through InvestmentAsset.Type.fromValue.
             */
            fun fromDto(dto: InvestmentGroupsPerformancesDto.AssetDto) = Asset(
                type = InvestmentAsset.Type.fromValue(dto.assetGroup),
                assetId = dto.assetId,
                fiatBalance = dto.fiatBalance,
                investedAmount = dto.investedAmount,
                performance = InvestmentPerformance.fromDto(dto.performance, showZeroPerformance = false),
                absoluteProfitAmount = dto.absoluteProfitAmount
            )
        }
    }

    data class Groups(
        val distribution: Float,
        val fiatBalance: Float,
        val type: InvestmentAsset.Type
    ) {
        companion object {
            /**
             * The type comes from the DTO's groupName rather than an assetGroup field, while
             * distribution and fiatBalance are copied as given.
             */
            fun fromDto(dto: InvestmentGroupsPerformancesDto.GroupsDto) = Groups(
                distribution = dto.distribution,
                fiatBalance = dto.fiatBalance,
                type = InvestmentAsset.Type.fromValue(dto.groupName)
            )
        }
    }
}
