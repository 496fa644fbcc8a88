/*
 * Defines the sealed set of row models for the asset details list. TabComponent bundles the asset,
 * the stats, the time range, the scroll flag and which InvestmentDetailsTabComponent tab is shown,
 * along with that tab's content.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentPortfolioStats
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.view.details.InvestmentDetailsTabComponent

sealed interface AssetDetailsItem {
    /**
     * tabContent is typed as Any, so any model can be placed in it. Both stats fields may be null.
     */
    data class TabComponent(
        val assetDetails: InvestmentAssetDetails,
        val defaultTimeRangeStats: InvestmentPortfolioStats?,
        val portfolioStats: InvestmentPortfolioStats?,
        val selectedTimeRange: InvestmentTimeRange,
        val scrollIsEnabled: Boolean,
        val tabSelected: InvestmentDetailsTabComponent.TabSelected,
        val tabContent: List<Any>,
    ) : AssetDetailsItem

    data class RecentTransactions(val assetDetails: InvestmentAssetDetails)

    data class DividendsTransactions(val dividendsTransactions: List<InvestmentDividend>)

    data class Payment(val assetDetails: InvestmentAssetDetails) : AssetDetailsItem
}
