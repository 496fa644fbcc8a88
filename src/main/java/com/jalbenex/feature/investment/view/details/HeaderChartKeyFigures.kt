/*
 * Header view that combines a line chart, an amount label and time-range tabs for a portfolio.
 * Data arrives through setData, is sorted by date and handed to the graph, and startPoint/endPoint
 * are reset to the first and last points. Touches on the graph come back through onRangeChanged
 * into onHighlightChanged. That updates the label live and, on finger release, reports either the
 * selected tab's default range or custom start/end dates to the listener. attach must be called
 * for range reports and scroll-interception requests to go anywhere; before it, both are dropped.
 */
package com.jalbenex.feature.investment.view.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.github.mikephil.charting.highlight.Highlight
import com.jalbenex.feature.investment.setUpTimeRange
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.defaultTimeRange
import com.jalbenex.feature.investment.impl.databinding.CustomViewLineChartHeaderBinding
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams
import com.jalbenex.feature.investment.model.InvestmentPerformance
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.readSelectedTimeRange
import com.jalbenex.feature.investment.selectTimeRangeTab
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
internal class HeaderChartKeyFigures @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), BitPandaLineListener {

    private var scrollView: ViewGroup? = null
    private var listener: HeaderChartKeyFiguresListener? = null
    /**
     * Inflated without attaching and added to this layout in init.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CustomViewLineChartHeaderBinding.inflate(LayoutInflater.from(context), this, false) }
    /**
     * Bounds of the range currently reported. They equal the first and last chart points when no
     * custom range is selected.
     */
    private var startPoint: BitPandaLineChart.ChartPoint? = null
    private var endPoint: BitPandaLineChart.ChartPoint? = null

    private var chartPoints: List<BitPandaLineChart.ChartPoint> = emptyList()

    private fun getSelectedTimeRange(): InvestmentTimeRange = binding.timeRange.readSelectedTimeRange() ?: defaultTimeRange

    private fun setChartValues(points: List<BitPandaLineChart.ChartPoint>) {
        // The same sorted list goes to the graph and is kept here, so the indices the graph
        // reports in onHighlightChanged are looked up in this order.
        chartPoints = points.sortedBy { it.date }
        binding.graph.setPoints(chartPoints, getSelectedTimeRange())
        startPoint = chartPoints.firstOrNull()
        endPoint = chartPoints.lastOrNull()
    }

    fun attach(scrollView: ViewGroup?, listener: HeaderChartKeyFiguresListener) {
        this.scrollView = scrollView
        this.listener = listener
    }

    /**
     * Compares with ==, so equal points count as the bounds. With no points, both sides are null
     * and this is true.
     */
    fun isFullRange(): Boolean {
        return startPoint == chartPoints.firstOrNull() && endPoint == chartPoints.lastOrNull()
    }

    /**
     * True while no custom range is highlighted. Points for a highlighted range only update the
     * figures, so replacing the chart's points then would drop the user's selection.
     */
    fun isDataReady(): Boolean = isFullRange()

    // On release, reports either the default range or the highlighted custom range to the listener
    fun onHighlightChanged(startIndex: Float?, endIndex: Float, motionEvent: Int) {
        // A null start means a single-point highlight at index 0. Float indices are rounded, so
        // 2.6 becomes 3. An index outside the list returns before any update.
        val highlightedStartPoint = chartPoints.getOrNull(startIndex?.roundToInt() ?: 0) ?: return
        val highlightedEndPoint = chartPoints.getOrNull(endIndex.roundToInt()) ?: return
        // One point shows its value. Two points show the signed difference, e.g. end 120 minus
        // start 100 gives +20.
        if (startIndex == null) setAmountText(highlightedEndPoint.y)
        else setAmountText(highlightedEndPoint.y.minus(highlightedStartPoint.y), isPerf = true)

        if (motionEvent == MotionEvent.ACTION_UP) {
            when {
                // A release with end index 0 is treated as a cleared highlight, so the view resets
                // and the tab's default range is reported.
                endIndex == 0f -> {
                    reset()
                    listener?.onPortfolioRangeChanged(GetPortfolioStatsParams.PortfolioTimeRange.Default(getSelectedTimeRange()))
                }

                // Releasing on the same bounds as already stored reports nothing.
                highlightedStartPoint != startPoint || highlightedEndPoint != endPoint -> {
                    startPoint = highlightedStartPoint
                    endPoint = highlightedEndPoint
                    // A highlight spanning exactly the first to the last point is reported as the
                    // tab's default range, not as custom dates.
                    if (isFullRange()) listener?.onPortfolioRangeChanged(
                        GetPortfolioStatsParams.PortfolioTimeRange.Default(
                            getSelectedTimeRange()
                        )
                    )
                    else listener?.onPortfolioRangeChanged(
                        GetPortfolioStatsParams.PortfolioTimeRange.Custom(
                            highlightedStartPoint.date, highlightedEndPoint.date
                        )
                    )
                }
            }
        }
    }

    override fun onSelectionChanged(
        allData: List<BitPandaLineChart.ChartPoint>,
        start: BitPandaLineChart.ChartPoint?,
        end: BitPandaLineChart.ChartPoint,
        motionEvent: Int
    ) {
    }

    override fun onRangeChanged(startIndex: Float?, endIndex: Float, motionEvent: Int) = onHighlightChanged(startIndex, endIndex, motionEvent)

    fun getTabTimeRange() = binding.timeRange.readSelectedTimeRange() ?: defaultTimeRange

    fun setAmountText(walletAmount: Float?, isPerf: Boolean = false) {
        binding.walletAmount.text = if (isPerf) InvestmentPerformance.FromAmount(walletAmount, includeSign = true).formatPerformance(context)
        else walletAmount.formatEuroAmount(false)
    }

    /**
     * Goes to the attached scroll view rather than up the parent chain, so the scroll view can be
     * kept from taking over the graph's drags.
     */
    override fun requestDisallowInterceptTouchEvent(enable: Boolean) {
        scrollView?.requestDisallowInterceptTouchEvent(enable)
    }

    /**
     * Shows the latest value, clears any highlight and pushes the same points to the graph again,
     * which restores the full-range bounds.
     */
    override fun reset() {
        val mostRecentPrice = chartPoints.lastOrNull()
        setAmountText(mostRecentPrice?.y)
        binding.graph.highlightValues(emptyArray<Highlight>())
        setChartValues(chartPoints)
        startPoint = chartPoints.firstOrNull()
        endPoint = chartPoints.lastOrNull()
    }

    fun setChartLoading(isLoading: Boolean) = binding.graph.setLoading(isLoading)

    /**
     * Replaces the points and shows the last one's value. Per isDataReady, calling this while a
     * custom range is highlighted drops that range.
     */
    fun setData(data: List<BitPandaLineChart.ChartPoint>) {
        setChartValues(data)
        setAmountText(data.lastOrNull()?.y)
    }

    init {
        addView(binding.root)
        binding.graph.listener = this
        // Keeps the highlight drawn after the finger lifts, so a chosen custom range stays
        // visible.
        binding.graph.keepValuesOnTouchReleased = true
        // A tab change first reports the new tab's default range, then clears any highlight.
        binding.timeRange.setUpTimeRange(onTimeRangeChanged = {
            listener?.onPortfolioRangeChanged(GetPortfolioStatsParams.PortfolioTimeRange.Default(getSelectedTimeRange()))
            reset()
        })
        setAmountText(null)
        binding.timeRange.selectTimeRangeTab(defaultTimeRange)
    }
}
