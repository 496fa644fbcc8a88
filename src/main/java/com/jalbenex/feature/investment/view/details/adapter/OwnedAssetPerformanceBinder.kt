/*
 * Binds the owned-asset performance row. Its metrics are fed into a nested list, with the
 * performance and total-earning entries removed.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewTypeBinder
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.OwnedAssetPerformance
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsTabAdapter.OwnedAssetPerformanceViewHolder
import com.jalbenex.feature.investment.view.metrics.InvestmentKeyFigureMetricType
import com.jalbenex.feature.investment.view.metrics.InvestmentMetricsAdapter

class OwnedAssetPerformanceBinder(
    layoutRes: Int,
    singleton: Boolean = false,
    comparator: ViewBinderEntityComparator<OwnedAssetPerformance, Any>
) : ViewTypeBinder<OwnedAssetPerformance, OwnedAssetPerformanceViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: OwnedAssetPerformance, holder: OwnedAssetPerformanceViewHolder) = with(holder) {
        with(binding.assetOwnedMetrics) {
            // The nested adapter is created on the first bind only and kept with the recycled
            // holder, so later binds just submit new stats.
            if (adapter == null) adapter = InvestmentMetricsAdapter()
            (adapter as InvestmentMetricsAdapter).submitStats(entity.metrics.filter {
                it.type != InvestmentKeyFigureMetricType.PERFORMANCE
                        &&
                        it.type != InvestmentKeyFigureMetricType.TOTAL_EARNING
            })
        }
    }
}
