/*
 * Draws spending periods as bars in a BarChart, one bar per period, where each bar's height is the
 * absolute total amount. setData compares incoming data with the stored data to choose a state.
 * INIT rebuilds the bars at once, GRAPH_DATA_CHANGED animates the old heights toward the new ones,
 * and the other states only store the new values. A dashed limit line on the left axis sits at the
 * value maxAbsInRange returns for the index range the renderer last reported. The mode, read from
 * XML, sets touch handling, viewport offsets and scrolling. setData must run before the bar and
 * label helpers, because spendingsSummary and interval are lateinit.
 */
package com.jalbenex.feature.spendingssummary.ui.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.floatToCommaString
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getOrNull
import com.jalbenex.core.extension.lerp
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsGraphData
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsPeriod
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsSummary
import com.jalbenex.feature.spendingssummary.impl.R
import com.jalbenex.feature.spendingssummary.ui.renderer.SpendingsBarChartAxisLeftRenderer
import com.jalbenex.feature.spendingssummary.ui.renderer.SpendingsBarChartGlobalRenderer
import kotlin.math.abs
import kotlin.math.round

class SpendingsSummaryChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val isDarkBackground: Boolean = false,
) : BarChart(context, attrs) {

    /**
     * The running bar animation. It is cancelled before a new one starts and when the view is
     * detached.
     */
    private var animator: ValueAnimator? = null
    /**
     * Together with lastMaxIndex, holds the last rendered index range from the renderer callback;
     * it is the range the limit line is computed over, and it starts as 0..0.
     */
    private var lastMinIndex: Int = 0
    private var lastMaxIndex: Int = 0
    /**
     * elapsedRealtime of the last limit-line refresh triggered by the renderer, used for
     * throttling.
     */
    private var lastUpdateTime: Long = 0L
    val isDetailedMode: Boolean
        get() = mode == SpendingsSummaryChartMode.DETAILED

    /**
     * True once more than 100 ms have passed: after an update at 1000 ms, a callback at 1080 ms is
     * skipped and one at 1101 ms runs. A skipped range change waits for a later render callback.
     */
    private val isThrottleElapsed: Boolean
        get() = SystemClock.elapsedRealtime() - lastUpdateTime > 100

    lateinit var spendingsSummary: SpendingsSummary
    private var displayCents = false

    lateinit var interval: SpendingsSummaryInterval

    /**
     * False when no category is selected in the filters; formatValue then returns a placeholder.
     */
    private var hasGraphData: Boolean = false

    /**
     * Fixed at construction; configureChart and the other mode checks rely on it never changing.
     */
    private val mode: SpendingsSummaryChartMode
    var graphBottomY: Float = 0f

    /**
     * Receives the period behind a tapped bar; taps only arrive in detailed mode, because touch is
     * disabled otherwise.
     */
    var onBarChartClick: ((SpendingsPeriod) -> Unit)? = null
    /**
     * Current bar heights, indexed by period position; they also serve as the start heights for
     * the next animation.
     */
    var lastKnownBarEntries: List<BarEntry> = emptyList()

    /**
     * Set each time the limit line is built; null means no line is drawn.
     */
    var averageValue: Float? = 0f

    /**
     * Returns a bottom offset of 18 dp in simple mode and 68 dp in detailed mode.
     */
    fun getBottomOffset () = when (mode) {
        SpendingsSummaryChartMode.SIMPLE -> context.dpToPixels(18f)
        SpendingsSummaryChartMode.DETAILED -> context.dpToPixels(68f)
    }

    private fun setDisplayCents(value: Boolean) {
        // Cents are never displayed, whatever the requested value
        displayCents = false
    }

    fun setDisplayCentsAndRefresh(value: Boolean) {
        setDisplayCents(value)
        updateLimitLine()
    }

    private fun getBarWidthFactor() = when (mode) {
        SpendingsSummaryChartMode.SIMPLE -> 0.5f
        SpendingsSummaryChartMode.DETAILED -> 0.5f
    }

    /**
     * mode must be assigned before configureChart runs, since that method reads it.
     */
    init {
        val attributesArray = context.obtainStyledAttributes(
            attrs, R.styleable.SpendingsSummaryChart
        )

        // The integer attribute is used as an enum index: 0 or absent gives SIMPLE and 1 gives
        // DETAILED; any other value throws.
        mode = SpendingsSummaryChartMode.entries.let {
            it[attributesArray.getInteger(R.styleable.SpendingsSummaryChart_summaryMode, 0)]
        }

        attributesArray.recycle()

        configureChart()
        // The renderer reports the min and max bar indices it drew on each pass.
        setRenderer(
            SpendingsBarChartGlobalRenderer(
                context,
                this,
                isDarkBackground,
            ) { minRenderedIndex, maxRenderedIndex ->
                if ((lastMinIndex != minRenderedIndex || lastMaxIndex != maxRenderedIndex) && isThrottleElapsed) {
                    // The limit line is refreshed only when the rendered range changed and the 100
                    // ms throttle has elapsed.
                    lastUpdateTime = SystemClock.elapsedRealtime()
                    lastMinIndex = minRenderedIndex
                    lastMaxIndex = maxRenderedIndex
                    updateLimitLine()
                }
            }
        )

        rendererLeftYAxis = SpendingsBarChartAxisLeftRenderer(context, this)
    }

    /**
     * x is the period index and y its absolute total, so a total of -42.5 gives a bar of height
     * 42.5 at that index.
     */
    private fun buildBarEntries() {
        val newEntries = spendingsSummary.periods.mapIndexed { index, p ->
            BarEntry(index.toFloat(), abs(p.totalAmount))
        }
        lastKnownBarEntries = newEntries
        applyBarData()
    }

    /**
     * Picks one of three paths: animate between the old and new heights, grow fresh bars with
     * animateY when every old height is 0, or rebuild the bars without animation.
     */
    fun updateBarData(shouldAnimate: Boolean = false) {
        if (shouldAnimate && lastKnownBarEntries.isNotEmpty()) {
            val maxY = lastKnownBarEntries.maxOfOrNull { it.y } ?: 0f

            if (maxY > 0f) {
                animator?.cancel()
                animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        // startY is read from lastKnownBarEntries, which each frame overwrites, so
                        // each frame moves from the previous frame's height by animatedFraction.
                        // At fraction 1 every bar equals its target. Indexing by period relies on
                        // setData choosing INIT whenever the period count changes.
                        val newEntries = spendingsSummary.periods.mapIndexed { index, p ->
                            val startY = lastKnownBarEntries[index].y
                            val endY = abs(p.totalAmount)
                            BarEntry(index.toFloat(), startY.lerp(endY, animatedFraction))
                        }
                        lastKnownBarEntries = newEntries
                        applyBarData()

                        // At the end of the animation, the chart scrolls to the newest period if
                        // it is off-screen; post defers this until after the current frame.
                        if (animatedFraction == 1f && highestVisibleX.toInt() < spendingsSummary.periods.lastIndex) {
                            post {
                                scrollToLatest(true)
                            }
                        }
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                        }
                    })
                    duration = 500
                    start()
                }
            } else {
                buildBarEntries()
                animateY(500)
            }
        } else {
            buildBarEntries()
        }
        // Runs right after any path, so with animation the limit line and scroll start while the
        // bars are still moving.
        updateLimitLine()
        scrollToLatest(shouldAnimate)
    }

    private fun createAverageLimitLine(): LimitLine? {
        // The value comes from the range last reported by the renderer, which is 0..0 before the
        // first report.
        averageValue = spendingsSummary.maxAbsInRange(lastMinIndex, lastMaxIndex)

        averageValue?.let {
            val peakLine = LimitLine(it).apply {
                lineWidth = 1f
                lineColor = context.getColor(com.jalbenex.designsystem.R.color.text_highlight_keyinfo)
                // Dashes are 2 dp long with 4 dp gaps, starting at phase 0.
                enableDashedLine(
                    context.dpToPixels(2f),
                    context.dpToPixels(4f),
                    0f
                )
            }

            return peakLine
        }

        return null
    }

    /**
     * Checks run in order: the no-data placeholder, then cents, then whole euros. The value is
     * formatted as given, since callers pass absolute amounts. round() rounds half to even, so 2.5
     * gives "2" and 12.6 gives "13" in simple mode.
     */
    fun formatValue(value: Float): String {
        val absValue = value

        return when {
            !hasGraphData ->
                if (isDetailedMode) "-- €" else "--"
            displayCents ->
                if (isDetailedMode) MappingManager.formatEuro(absValue) else absValue.floatToCommaString()

            else -> {
                val roundedEuros = round(absValue)
                if (isDetailedMode) {
                    MappingManager.formatWholeEuros(roundedEuros)
                } else {
                    roundedEuros.toInt().toString()
                }
            }
        }
    }

    /**
     * Stops the update listener from calling applyBarData after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()

        super.onDetachedFromWindow()
    }

    /**
     * index must be a valid period position; out-of-range values throw.
     */
    fun formatBarValue(index: Int): String {
        val entry = spendingsSummary.periods[index]
        return formatValue(abs(entry.totalAmount))
    }

    fun getBarLabel(index: Int): String? {
        return spendingsSummary.formatPeriodLabel(
            context,
            index,
            interval
        )
    }

    /**
     * The state is computed before the fields are overwritten, because every comparison needs the
     * old values. For example, going from 12 to 6 periods gives INIT, and equal summaries with a
     * new interval give INTERVAL_CHANGED.
     */
    fun setData(spendingsGraphData: SpendingsGraphData) {
        val state = when {
            !::spendingsSummary.isInitialized || lastKnownBarEntries.size != spendingsGraphData.spendingsSummary.periods.size -> SpendingsSummaryChartState.INIT

            spendingsSummary != spendingsGraphData.spendingsSummary -> SpendingsSummaryChartState.GRAPH_DATA_CHANGED

            interval != spendingsGraphData.filtersState.interval -> SpendingsSummaryChartState.INTERVAL_CHANGED

            else -> SpendingsSummaryChartState.IDLE
        }

        spendingsSummary = spendingsGraphData.spendingsSummary
        interval = spendingsGraphData.filtersState.interval
        setDisplayCents(spendingsGraphData.displayCents)
        hasGraphData = spendingsGraphData.filtersState.categories.isNotEmpty()

        handleStateChange(state)
    }

    /**
     * Builds a new data set from lastKnownBarEntries on each call, including every animation
     * frame. The transparent highlight keeps tapped bars looking unchanged.
     */
    private fun applyBarData() {
        val dataSet = BarDataSet(
            lastKnownBarEntries,
            ""
        ).apply {
            val startColor = context.getColorCompat(com.jalbenex.designsystem.R.color.blue_30)
            val endColor = context.getColorCompat(com.jalbenex.designsystem.R.color.background_highlight_z0)
            setGradientColor(startColor, endColor)
            highLightColor = Color.TRANSPARENT
            highLightAlpha = 0
        }

        val barData = BarData(dataSet).apply {
            setDrawValues(false)
            // Bars are half an x unit wide in both modes.
            barWidth = getBarWidthFactor()
        }

        data = barData
    }

    private fun configureChart() {
        // Touch is on only in detailed mode, so simple charts never report selections.
        setTouchEnabled(isDetailedMode)
        setScaleEnabled(false)
        setNoDataText("")

        axisLeft.apply {
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }
        axisRight.apply {
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }
        xAxis.apply {
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
        }

        isHighlightPerTapEnabled = true
        isDoubleTapToZoomEnabled = false
        legend.isEnabled = false
        description.isEnabled = false

        axisLeft.axisMinimum = 0f
        // Adds 0.75 x units of space before the first bar.
        xAxis.spaceMin = 0.75f
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let {
                    // The entry's x is its period index; getOrNull ignores out-of-range values.
                    val index = it.x.toInt()
                    spendingsSummary.periods.getOrNull(index)?.let { period ->
                        onBarChartClick?.invoke(period)
                    }
                }
            }

            override fun onNothingSelected() {
            }
        })

        when (mode) {
            // Simple mode keeps small fixed offsets; detailed mode draws edge to edge.
            SpendingsSummaryChartMode.SIMPLE ->
                setViewPortOffsets(
                    context.dpToPixels(3f),
                    0f,
                    context.dpToPixels(10f),
                    context.dpToPixels(12f),
                )

            SpendingsSummaryChartMode.DETAILED ->
                setViewPortOffsets(0f, 0f, 0f, 0f)
        }
    }

    /**
     * Clears existing limit lines first, so at most one line is on the axis at a time.
     */
    private fun updateLimitLine() {
        val averageLimitLine = createAverageLimitLine()

        with(axisLeft) {
            removeAllLimitLines()

            if (averageLimitLine != null) {
                addLimitLine(createAverageLimitLine())
            }
        }
    }

    fun invalidateChart() {
        postInvalidateOnAnimation()
    }

    private fun handleStateChange(state: SpendingsSummaryChartState) {
        // INTERVAL_CHANGED and IDLE trigger no redraw; getBarLabel reads the stored interval when
        // labels are next drawn.
        when (state) {
            SpendingsSummaryChartState.INIT ->
                updateBarData()

            SpendingsSummaryChartState.GRAPH_DATA_CHANGED ->
                updateBarData(shouldAnimate = true)

            SpendingsSummaryChartState.INTERVAL_CHANGED,
            SpendingsSummaryChartState.IDLE ->
                Unit
        }
    }

    private fun scrollToLatest(animated: Boolean) {
        // Only detailed mode scrolls. About 5.3 bars are visible at once, and the target x is
        // periods.size, past the last index, so the view moves to the newest period; for example,
        // with 12 periods the target is 12.
        if (isDetailedMode) {
            val visibleCount = 5.3f

            setVisibleXRangeMaximum(visibleCount)
            moveViewToAnimated(
                spendingsSummary.periods.size.toFloat(),
                0f,
                axisLeft.axisDependency,
                if (animated) 500 else 0
            )
        }
    }

    companion object
}
