/*
 * Binds the company section. The description view gets the asset's description text and the row
 * root for its animation. A nested list shows metrics built from the asset details.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewTypeBinder
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.UnderstandCompany
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsTabAdapter.UnderstandCompanyViewHolder
import com.jalbenex.feature.investment.view.metrics.InvestmentMetricsAdapter

class UnderstandCompanyBinder(
    layoutRes: Int,
    singleton: Boolean = false,
    comparator: ViewBinderEntityComparator<UnderstandCompany, Any>
) : ViewTypeBinder<UnderstandCompany, UnderstandCompanyViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: UnderstandCompany, holder: UnderstandCompanyViewHolder) = with(holder) {
        binding.description.apply {
            rootViewForAnimation = binding.root
            setText(entity.assetDetails.asset.description)
        }
        // buildMetrics runs on every bind. The metrics adapter is created once per holder and
        // reused after that, receiving only the new stats.
        entity.assetDetails.assetDetail.buildMetrics().let { stats ->
            with(binding.metricsRecycler) {
                if (adapter == null) adapter = InvestmentMetricsAdapter()
                (adapter as InvestmentMetricsAdapter).submitStats(stats)
            }
        }
    }
}
