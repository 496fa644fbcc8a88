/*
 * Shows a list of investment metrics in a RecyclerView through one view-type binder built on
 * RecyclerMultipleAdapter. submitStats swaps in a new list and, outside a batch, diffs it against
 * a snapshot of the old one. The binder's comparator treats every pair of items as the same
 * entity, so differences come out as content changes. A flip of isLoading yields a PayloadLoading
 * payload that rebinds the row and sets its loading flag.
 */
package com.jalbenex.feature.investment.view.metrics

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ItemMetricsBinding
import com.jalbenex.feature.investment.view.performance.PerformanceItemView.PayloadLoading
import com.jalbenex.feature.investment.view.performance.loadingChangedPayload

internal class InvestmentMetricsAdapter : RecyclerMultipleAdapter() {
    private val metricsBinder = object :
        ViewTypeBinderPayload<InvestmentMetric, InvestmentMetricsViewHolder, PayloadLoading>(
            R.layout.item_metrics,
            false,
            // Every item counts as the same entity; only a change of loading state yields a payload
            object : RecyclerMultipleAdapter.ViewBinderEntityComparator<InvestmentMetric, PayloadLoading> {
                override fun getChangePayload(
                    oldItem: InvestmentMetric,
                    newItem: InvestmentMetric
                ): Array<PayloadLoading>? = loadingChangedPayload(oldItem, newItem)

                // Returning true for every pair lets DiffUtil pair old and new items without ever
                // reporting a move.
                override fun areItemsTheSame(oldItem: InvestmentMetric, newItem: InvestmentMetric): Boolean = true

                override fun areContentsTheSame(oldItem: InvestmentMetric, newItem: InvestmentMetric): Boolean =
                    oldItem == newItem
            }
        ) {
        // Payloads also applied on a full bind
        private val bindPayloads = arrayOf(PayloadLoading)

        override fun onBindEntity(
            entity: InvestmentMetric,
            holder: InvestmentMetricsViewHolder
        ) {
            holder.bind(entity)
            // bindPayloads holds one entry, so this loop sets the loading flag once, the same way
            // a PayloadLoading payload does.
            bindPayloads.forEach { _ ->
                holder.bind(entity)
                holder.binding.itemMetric.loading = entity.isLoading
            }
        }

        override fun onBindPayloads(
            entity: InvestmentMetric,
            holder: InvestmentMetricsViewHolder,
            payloads: Array<PayloadLoading>
        ) {
            super.onBindPayloads(entity, holder, payloads)
            payloads.forEach { _ ->
                holder.bind(entity)
                holder.binding.itemMetric.loading = entity.isLoading
            }
        }
    }

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> {
        return listOf(metricsBinder)
    }

    /**
     * Snapshot the current items first, because the diff below compares this copy with the list
     * after setItems.
     */
    fun submitStats(stats: List<InvestmentMetric>) {
        val oldItem = arrayListOf<Any>()
        oldItem.addAll(items)
        // batchUpdate is raised around setItems and then restored to its prior value. When a batch
        // was already running, the diff is skipped here.
        val lastItem = batchUpdate
        batchUpdate = true
        setItems(stats)
        batchUpdate = lastItem
        if (!lastItem) {
            val diffResult = DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItem, items))
            diffResult.dispatchUpdatesTo(this)
        }
    }

    @Keep
    class InvestmentMetricsViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemMetricsBinding.bind(itemView)

        fun bind(metric: InvestmentMetric) {
            binding.itemMetric.bind(metric)
        }
    }
}
