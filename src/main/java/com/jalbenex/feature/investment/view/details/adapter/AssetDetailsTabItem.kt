/*
 * Groups the models for content inside the details tabs: expert advice, owned-asset metrics, chart
 * state, company information and a footer. Each nested class implements AssetDetailsItem rather
 * than this interface.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.view.details.BitPandaLineChart
import com.jalbenex.feature.investment.view.metrics.InvestmentMetric

sealed interface AssetDetailsTabItem {
    data class ExpertAdvice(
        val expertAdvice: InvestmentAssetDetails.Details.ExpertAdvice
    ) : AssetDetailsItem

    data class OwnedAssetPerformance(
        val metrics: List<InvestmentMetric>
    ) : AssetDetailsItem

    /**
     * Holds the chart points for timeRange together with a loading flag and two touch-behaviour
     * flags.
     */
    data class Graph(
        val chartPoints: List<BitPandaLineChart.ChartPoint>,
        val timeRange: InvestmentTimeRange,
        val loading: Boolean,
        val interactionEnabled: Boolean,
        val keepValuesOnTouchReleased: Boolean,
    ) : AssetDetailsItem

    data class UnderstandCompany(val assetDetails: InvestmentAssetDetails) : AssetDetailsItem


    data class Footer(val assetDetails: InvestmentAssetDetails) : AssetDetailsItem
}
