/*
 * Builds a social portfolio from its DTO by converting each asset with
 * InvestmentAsset.fromSocialDto and each group value with Type.fromValue, keeping the DTO's list
 * order.
 */
package com.jalbenex.feature.investment.model.social

import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.network.dto.social.InvestmentSocialPortfolioDto

class InvestmentSocialPortfolio(
    val investmentSocialAssets: List<InvestmentAsset.InvestmentSocialAsset>,
    val availableAssetsGroups: List<InvestmentAsset.Type>
) {
    companion object {
        fun fromDto(dto: InvestmentSocialPortfolioDto): InvestmentSocialPortfolio {
            val assets = dto
                .assets
                .map { InvestmentAsset.fromSocialDto(it) }
            val availableAssetsGroups = dto
                .availableAssetsGroups
                .map { InvestmentAsset.Type.fromValue(it) }
            // An empty DTO list gives an empty list here, because map over no elements yields no
            // elements.
            return InvestmentSocialPortfolio(assets, availableAssetsGroups)
        }
    }
}
