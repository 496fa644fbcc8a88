/*
 * Passes the chart's touch callbacks for one graph row on to the rest of the screen. Selection
 * changes and resets first rewrite the row's date-range caption through GraphViewBinder. Every
 * callback is then forwarded to the adapter's optional chartListener. Binder, entity and holder
 * are fixed at construction, and GraphViewBinder builds a fresh listener on each chart-points
 * bind.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.feature.investment.view.details.BitPandaLineChart.ChartPoint
import com.jalbenex.feature.investment.view.details.BitPandaLineListener
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsTabAdapter.GraphViewHolder

class ChartPointsListener(
    private val binder: GraphViewBinder,
    private val graph: AssetDetailsTabItem.Graph,
    private val holder: GraphViewHolder,
    private val adapter: InvestmentAssetDetailsTabAdapter
) : BitPandaLineListener {

    override fun onSelectionChanged(
        allData: List<ChartPoint>,
        start: ChartPoint?,
        end: ChartPoint,
        motionEvent: Int
    ) {
        // A null start falls back to the first chart point, so the caption runs from the series
        // start to the selected end. graph.chartPoints must be non-empty, or first() throws.
        GraphViewBinder.updateDateRange(
            binder,
            start?.date ?: graph.chartPoints.first().date,
            end.date,
            graph,
            holder
        )
        adapter.chartListener?.onSelectionChanged(allData, start, end, motionEvent)
    }

    override fun onRangeChanged(
        startIndex: Float?,
        endIndex: Float,
        motionEvent: Int
    ) {
        adapter.chartListener?.onRangeChanged(startIndex, endIndex, motionEvent)
    }

    override fun requestDisallowInterceptTouchEvent(enable: Boolean) {
        adapter.chartListener?.requestDisallowInterceptTouchEvent(enable)
    }

    /**
     * Restores the full-series caption, first point to last, before the outer listener is told to
     * reset.
     */
    override fun reset() {
        GraphViewBinder.updateDateRange(
            binder,
            graph.chartPoints.first().date,
            graph.chartPoints.last().date,
            graph,
            holder
        )
        adapter.chartListener?.reset()
    }

}
