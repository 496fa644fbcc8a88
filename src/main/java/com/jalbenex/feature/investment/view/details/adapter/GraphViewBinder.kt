/*
 * Binds the price-chart row and keeps its date-range caption in step with it. A full bind applies
 * points, loading state and the interaction flag. A payload bind applies only the listed parts,
 * and Default stands for all of them. Binding points also installs a ChartPointsListener, which
 * calls back through the companion's updateDateRange to rewrite the caption as the user drags or
 * resets. Colours come from the adapter's asset type.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewTypeBinderPayload
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.Graph
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsTabAdapter.GraphPayload
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsTabAdapter.GraphViewHolder
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class GraphViewBinder(
    private val adapter: InvestmentAssetDetailsTabAdapter,
    layoutRes: Int,
    comparator: ViewBinderEntityComparator<Graph, GraphPayload>
) : ViewTypeBinderPayload<Graph, GraphViewHolder, GraphPayload>(
    layoutRes = layoutRes,
    comparator = comparator
) {

    companion object {

        /**
         * Static entry point so that ChartPointsListener can reach the private setDateRangeText
         * through the binder instance it holds.
         */
        fun updateDateRange(
            binder: GraphViewBinder,
            lowest: DateTime,
            highest: DateTime,
            graph: Graph,
            holder: GraphViewHolder
        ) {
            binder.setDateRangeText(lowest, highest, graph, holder)
        }
    }

    /**
     * Needs at least one chart point, because the caption uses the first and last dates and
     * first()/last() throw on an empty list. The listener is rebuilt here so its captured entity
     * matches the points just set.
     */
    private fun bindChartPoints(entity: Graph, holder: GraphViewHolder) {
        holder.binding.apply {
            chart.setPoints(entity.chartPoints, entity.timeRange)
            chart.keepValuesOnTouchReleased = entity.keepValuesOnTouchReleased
            chart.chartColor = holder.context.getColorCompat(adapter.assetType.color)
            chart.listener = ChartPointsListener(this@GraphViewBinder, entity, holder, adapter)
            setDateRangeText(
                entity.chartPoints.first().date,
                entity.chartPoints.last().date,
                entity,
                holder
            )
        }
    }

    /**
     * Order is points, then loading, then interaction; a Default payload runs this same sequence.
     */
    private fun bindAllGraphData(entity: Graph, holder: GraphViewHolder) {
        bindChartPoints(entity, holder)
        bindLoading(entity, holder)
        bindInteractionEnabled(entity, holder)
    }

    private fun bindInteractionEnabled(entity: Graph, holder: GraphViewHolder) {
        holder.binding.chart.setInteractionEnabled(entity.interactionEnabled)
    }

    private fun bindLoading(entity: Graph, holder: GraphViewHolder) {
        holder.binding.chart.setLoading(entity.loading)
    }

    override fun onBindPayloads(
        entity: Graph,
        holder: GraphViewHolder,
        payloads: Array<GraphPayload>
    ) {
        super.onBindPayloads(entity, holder, payloads)
        // Payloads are applied in array order, so [Loading, ChartPoints] sets loading before the
        // points. A GraphPayload implementation outside these four matches no branch and does
        // nothing.
        payloads.forEach { payload ->
            when (payload) {
                GraphPayload.Loading -> bindLoading(entity, holder)
                GraphPayload.Default -> bindAllGraphData(entity, holder)
                GraphPayload.InteractionEnabled -> bindInteractionEnabled(entity, holder)
                GraphPayload.ChartPoints -> bindChartPoints(entity, holder)
            }
        }
    }

    override fun onBindEntity(entity: Graph, holder: GraphViewHolder) {
        // The base bind runs first, then every graph part is applied.
        super.onBindEntity(entity, holder)
        bindAllGraphData(entity, holder)
    }

    private fun setDateRangeText(lowest: DateTime, highest: DateTime, entity: Graph, holder: GraphViewHolder) {
        // Short ranges show day, month name and time, for example 5 March 14:30. Year-scale ranges
        // show day, month name and year. Because this when is an expression, a new
        // InvestmentTimeRange value will not compile until it is mapped here.
        val formatter: DateTimeFormatter = when (entity.timeRange) {
            InvestmentTimeRange.DAY,
            InvestmentTimeRange.WEEK,
            InvestmentTimeRange.MONTH -> {
                DateTimeFormat.forPattern("d MMMM HH:mm")

            }

            InvestmentTimeRange.YEAR,
            InvestmentTimeRange.FIVE_YEAR -> {
                DateTimeFormat.forPattern("d MMMM YYYY")
            }

        }
        // Both ends use the same pattern, and the string resource takes from and then to as its
        // two format arguments.
        val to = formatter.print(highest)
        val from = formatter.print(lowest)
        holder.binding.datesRange.text =
            String.format(holder.context.getString(R.string.invest_asset_details_date_range), from, to)
    }
}
