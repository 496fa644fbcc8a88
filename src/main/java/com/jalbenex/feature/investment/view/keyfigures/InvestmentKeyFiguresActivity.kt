/*
 * Shows portfolio key figures: a line chart, a date range caption, a list of metrics and an
 * asset-type filter button, each fed by a view model stream observed in onCreate. The filter
 * button opens a bottom sheet of switches. Validating the sheet resets the chart and sends new
 * portfolio params built from the chart's current tab range and the checked types. Range changes
 * picked in the chart come back through onPortfolioRangeChanged and go to the view model. Each
 * filters emission rewrites the button's look, its click handler and selectedFilters, so the sheet
 * always opens with the latest list.
 */
package com.jalbenex.feature.investment.view.keyfigures

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.LockableLinearLayoutManager
import com.jalbenex.feature.investment.featureflipping.Historization
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestmentKeyFiguresBinding
import com.jalbenex.feature.investment.impl.databinding.FragmentInvestmentAssetFilterBottomSheetBinding
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.view.details.BitPandaLineChart
import com.jalbenex.feature.investment.view.details.HeaderChartKeyFiguresListener
import com.jalbenex.feature.investment.view.metrics.InvestmentMetric
import com.jalbenex.feature.investment.view.metrics.InvestmentMetricsAdapter
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR

@AndroidEntryPoint
class InvestmentKeyFiguresActivity : Hilt_InvestmentKeyFiguresActivity(), HeaderChartKeyFiguresListener {
    /**
     * Built lazily without locking, since it is only touched on the main thread; its first use is
     * in onCreate, before setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInvestmentKeyFiguresBinding.inflate(layoutInflater) }

    private val viewModel: InvestmentKeyFiguresViewModel by viewModels()

    private val metricsAdapter = InvestmentMetricsAdapter()

    @Inject lateinit var flippingState: FlippingState

    /**
     * Holds the last list passed to updateFilters.
     */
    var selectedFilters: List<InvestmentAsset.Type> = emptyList()

    private fun showFilterSheet(selectedTypes: List<InvestmentAsset.Type>) {
        val theme = CoreR.style.CustomBottomSheetTheme_Rounded
        LydiaBottomSheet.create(
            context = this,
            theme = theme
        ).apply {
            addItem(object : LydiaDialogItem.Custom(R.layout.fragment_investment_asset_filter_bottom_sheet) {
                override fun onBindView(rootView: View?) {
                    // Each switch gets its asset type as a tag. The loop below casts every
                    // SwitchCompat tag under the root back to a type, so each such switch must
                    // carry one.
                    val binding = FragmentInvestmentAssetFilterBottomSheetBinding.bind(rootView!!)

                    binding.stockSwitch.tag = InvestmentAsset.Type.STOCK
                    binding.coinSwitch.tag = InvestmentAsset.Type.COIN
                    binding.etfSwitch.tag = InvestmentAsset.Type.ETF
                    binding.metalSwitch.tag = InvestmentAsset.Type.METAL

                    // Switch toggles edit this copy only. Closing the sheet without validating
                    // leaves the view model and selectedFilters untouched.
                    val checkedTypes = selectedTypes.toMutableList()

                    binding.root.getChildViews().filterIsInstance<SwitchCompat>().forEach { switch ->
                        switch.isChecked = selectedTypes.contains(switch.tag as InvestmentAsset.Type)
                        switch.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                checkedTypes.add(switch.tag as InvestmentAsset.Type)
                            } else {
                                checkedTypes.remove(switch.tag as InvestmentAsset.Type)
                            }
                            // Unchecking the last switch disables validation, so an empty filter
                            // list cannot be sent.
                            binding.validateButton.isEnabled = checkedTypes.isNotEmpty()
                        }
                    }

                    binding.closeButtonText.setOnClickListener {
                        dismiss()
                    }

                    binding.validateButton.setOnClickListener {
                        // The chart is reset before new params are sent, so the points for the old
                        // filter are cleared.
                        this@InvestmentKeyFiguresActivity.binding.chart.reset()
                        viewModel.setPortfolioParams(
                            GetPortfolioStatsParams(
                                GetPortfolioStatsParams.PortfolioTimeRange.Default(this@InvestmentKeyFiguresActivity.binding.chart.getTabTimeRange()), checkedTypes
                            )
                        )
                        dismiss()
                    }
                }
            })
        }.also {
            it.show()
        }
    }

    /**
     * Every type except ALL and UNKNOWN, which have no switch in the sheet.
     */
    private fun InvestmentAsset.Type.Companion.getFilterableTypes() =
        InvestmentAsset.Type.values().filter { it != InvestmentAsset.Type.ALL && it != InvestmentAsset.Type.UNKNOWN }

    /**
     * True for a list that is just [ALL], or for one that holds every filterable type. [ALL,
     * STOCK] is false unless it also holds all the others. An empty list is false.
     */
    private fun List<InvestmentAsset.Type>.isAllSelected() =
        (this.contains(InvestmentAsset.Type.ALL) && this.size == 1) || InvestmentAsset.Type.getFilterableTypes().all { this.contains(it) }

    /**
     * Turns a filter list into the types to check in the sheet. [ALL] checks every switch, and
     * [STOCK, UNKNOWN] becomes [STOCK].
     */
    private fun List<InvestmentAsset.Type>.filterToAvailable() =
        if (this.isAllSelected()) {
            InvestmentAsset.Type.getFilterableTypes().toMutableList()
        } else {
            this.filter { InvestmentAsset.Type.getFilterableTypes().contains(it) }.toMutableList()
        }

    private fun showDateRange(lowest: DateTime, highest: DateTime) {
        val dateTimeFormat = DateTimeFormat.forPattern("dd MMMM yyyy")
        val formatFrom = dateTimeFormat.print(highest)
        // Despite the names, the lowest date is passed first and the highest second, so the
        // caption reads from the earliest date to the latest.
        val formatTo = dateTimeFormat.print(lowest)
        binding.description.text = String.format(getString(R.string.invest_kf_date_range), formatTo, formatFrom)
    }

    private fun updateFilters(filters: List<InvestmentAsset.Type>) {
        // When all types are selected, the button shows the "all assets" text in neutral colours.
        // Otherwise it lists the type names, comma-joined, on the brand colour. The text colour
        // also tints the icon.
        val (text, backgroundTint, textColor) = if (filters.isAllSelected()) {
            Triple(
                getString(R.string.invest_kf_all_assets),
                DesignSystemR.color.background_neutral_z1,
                DesignSystemR.color.text_primary
            )
        } else {
            Triple(
                filters.joinToString { getString(it.typeName) },
                DesignSystemR.color.brand_primary,
                DesignSystemR.color.background_neutral_z0
            )
        }

        binding.filterButton.text = text
        binding.filterButton.setBackgroundColor(getColorCompat(backgroundTint))
        binding.filterButton.setTextColor(getColorCompat(textColor))
        binding.filterButton.setIconTintResource(textColor)
        binding.filterButton.setOnClickListener {
            // The handler captures this call's list, which is why each emission replaces it.
            showFilterSheet(filters.filterToAvailable())
        }
        selectedFilters = filters
    }

    private fun updateGraphData(segments: List<BitPandaLineChart.ChartPoint>) {
        // An empty series clears the chart and returns early, leaving the previous date caption on
        // screen.
        if (segments.isEmpty()) {
            binding.chart.setData(emptyList())
            return
        }
        // After the empty check these cannot be null; the min and max are picked by point date.
        val lowestPoint = segments.minByOrNull {
            (it.date)
        } ?: return
        val highestPoint = segments.maxByOrNull {
            (it.date)
        } ?: return

        showDateRange(lowestPoint.date, highestPoint.date)

        // The caption is updated even when the chart is not ready for data. In that case the chart
        // keeps whatever it showed before.
        if (!binding.chart.isDataReady()) return
        binding.chart.setData(segments)
    }

    private fun updateMetrics(metrics: List<InvestmentMetric>) {
        metricsAdapter.submitStats(metrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Only the button's visibility depends on the Historization flag; the filters stream is
        // still observed.
        binding.filterButton.isVisible = flippingState.isFeatureEnabled(Historization)
        observe(viewModel.filters, ::updateFilters)
        observe(viewModel.metrics, ::updateMetrics)
        observe(viewModel.graphData, ::updateGraphData)
        observe(viewModel.graphLoading) {
            binding.chart.setChartLoading(it)
        }

        binding.detailsRecyclerView.run {
            isNestedScrollingEnabled = true
            // Turns off the list's own scrolling, leaving scrolling to the enclosing scroll view.
            layoutManager = LockableLinearLayoutManager(context).apply {
                setScrollEnabled(false)
            }
            adapter = metricsAdapter
        }
        // Passing this as the listener routes the chart's range changes to
        // onPortfolioRangeChanged.
        binding.chart.attach(binding.keyFiguresLayout.scrollView, this)
    }

    override fun onPortfolioRangeChanged(range: GetPortfolioStatsParams.PortfolioTimeRange) {
        viewModel.setTimeRange(range)
    }
}
