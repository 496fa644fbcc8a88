/*
 * Diff rules that let the graph row refresh only the parts that changed. Content equality checks
 * five fields. The payload builder maps each difference to a GraphPayload kind, which
 * GraphViewBinder applies one by one.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.Graph
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsTabAdapter.GraphPayload

class GraphEntityComparator : ViewBinderEntityComparator<Graph, GraphPayload> {

    override fun areItemsTheSame(oldItem: Graph, newItem: Graph): Boolean {
        return true
    }

    /**
     * Only these five fields are compared; any other Graph property is ignored here.
     */
    override fun areContentsTheSame(oldItem: Graph, newItem: Graph): Boolean =
        oldItem.loading == newItem.loading &&
                oldItem.keepValuesOnTouchReleased == newItem.keepValuesOnTouchReleased &&
                oldItem.chartPoints == newItem.chartPoints &&
                oldItem.interactionEnabled == newItem.interactionEnabled &&
                oldItem.timeRange == newItem.timeRange

    override fun getChangePayload(oldItem: Graph, newItem: Graph): Array<GraphPayload>? {
        val result = ArrayList<GraphPayload>()
        if (oldItem.loading != newItem.loading) {
            result.add(GraphPayload.Loading)
        }
        if (oldItem.interactionEnabled != newItem.interactionEnabled)
            result += GraphPayload.InteractionEnabled
        // Points and the keep-values flag share one payload because bindChartPoints sets both of
        // them.
        if (oldItem.chartPoints != newItem.chartPoints || oldItem.keepValuesOnTouchReleased != newItem.keepValuesOnTouchReleased)
            result.add(GraphPayload.ChartPoints)
        // A change only in timeRange adds nothing above, so it falls back to Default, a full
        // rebind. For example, DAY to YEAR with equal points gives [Default].
        if (result.isEmpty()) result.add(GraphPayload.Default)
        return result.toTypedArray()
    }
}
