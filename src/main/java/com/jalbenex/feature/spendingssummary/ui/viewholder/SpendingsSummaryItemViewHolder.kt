/*
 * Shows one SpendingsGraphData in a RecyclerView item made of a chart, a title and an interval
 * subtitle. bind fills only the chart and the title. The subtitle and the cents refresh are
 * separate entry points that callers invoke on their own, all sharing the single binding made at
 * construction.
 */
package com.jalbenex.feature.spendingssummary.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.show
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsGraphData
import com.jalbenex.feature.spendingssummary.impl.R
import com.jalbenex.feature.spendingssummary.impl.databinding.SpendingsSummaryItemBinding

@Keep
internal class SpendingsSummaryItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    /**
     * Built once per holder from rootView, so every bind call reuses the same view references.
     */
    private val binding = SpendingsSummaryItemBinding.bind(rootView)

    @SuppressLint("SetTextI18n")
    fun bind(entity: SpendingsGraphData) {
        bindChart(entity)
        bindTitle(entity)
    }

    fun bindChart(entity: SpendingsGraphData) {
        binding.chart.setData(entity)
    }

    fun bindSubTitle(entity: SpendingsGraphData) {
        binding.interval.show()
        // Used as an expression, so it must cover both MONTH and WEEK; a new interval value needs
        // its own branch here.
        binding.interval.text = when (entity.filtersState.interval) {
            SpendingsSummaryInterval.MONTH -> holderContext().getString(R.string.spendings_summary_widget_by_month_subtitle)
            SpendingsSummaryInterval.WEEK -> holderContext().getString(R.string.spendings_summary_widget_by_week_subtitle)
        }
    }

    fun bindTitle(entity: SpendingsGraphData) {
        // Caps long display names at two lines.
        binding.title.maxLines = 2
        binding.title.text = entity.displayName
    }

    /**
     * Passes only the displayCents flag to the chart and leaves the title and subtitle untouched.
     */
    fun updateCentsDisplay(entity: SpendingsGraphData) {
        binding.chart.setDisplayCentsAndRefresh(entity.displayCents)
    }
}
