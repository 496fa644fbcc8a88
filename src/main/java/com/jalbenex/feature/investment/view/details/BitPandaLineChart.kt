/*
 * Draws an MPAndroidChart line chart of dated values, with dashed min and max limit lines and a
 * date-labelled x axis, and lets the user long-press to select one point, or drag two fingers to
 * select a range, reported through the listener. Callers pass series to setPoints, which
 * configures the chart, sends the points through updatePoints and installs a label formatter for
 * the time range. When the old and new series are both non-empty and differ, updatePoints pads the
 * shorter one by repeating points and runs a 500 ms animator that interpolates every point and
 * redraws each frame. The state property owns the running animator: each transition ends or
 * cancels the previous one, and leaving a morph installs its target points. setLoading drives an
 * endlessly repeating redraw animator through the same property.
 */
package com.jalbenex.feature.investment.view.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToSp
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.printDayMonthSlashZoned
import com.jalbenex.core.extension.printHour
import com.jalbenex.core.extension.printMonthShort
import com.jalbenex.core.extension.printYear
import com.jalbenex.core.extension.vibrateDefaults
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import org.joda.time.DateTime

/**
 * The OnTouchListener installed in init handles every touch without calling performClick, which
 * the suppressed accessibility check would otherwise flag.
 */
@SuppressLint("ClickableViewAccessibility", "ViewConstructor")
class BitPandaLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LineChart(context, attrs, defStyle) {
    /**
     * Idle has no animator. Loading and Morphing each carry the animator that the state setter
     * starts on entry and stops on exit. Morphing also keeps the unpadded target series, which
     * replaces the interpolated one when the morph is left.
     */
    sealed class ChartState {
        object Idle : ChartState()
        data class Morphing(val animator: ValueAnimator, val newPoints: List<ChartPoint>) : ChartState()
        data class Loading(val animator: ValueAnimator) : ChartState()
    }

    /**
     * Series currently drawn. While morphing it is the list of interpolated points whose x and y
     * change every frame. It is null until the first updatePoints call, so that first call never
     * morphs.
     */
    private var points: List<ChartPoint>? = null
    /**
     * configureChart runs first because the cast to InvestEntryMarkerView needs the marker it
     * creates. The marker is built with the previous colour and then recoloured, and the backing
     * field is written last. The initial value is stored straight into the field and does not run
     * this setter.
     */
    var chartColor: Int = context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary)
        set(value) {
            configureChart()
            (marker as InvestEntryMarkerView).setColor(value)
            appRenderer.initColors(value)
            field = value
        }

    private var configured: Boolean = false
    private var interactionEnabled: Boolean = true
    var listener: BitPandaLineListener? = null
    private lateinit var appRenderer: AppLineChartRenderer
    /**
     * When false, lifting the finger resets the listener and jumps back to the last point. When
     * true, the touched selection stays highlighted and is reported again with the release action.
     */
    var keepValuesOnTouchReleased: Boolean = false
    private var pendingHighlight: Highlight? = null

    /**
     * Each transition out of Loading or Morphing ends that animator before the new one starts.
     * Ending a morph animator fires its end listener, which sets Idle along the way; that nested
     * call applies the old target points before the outer call stores the new state.
     */
    var state: ChartState = ChartState.Idle
        set(newState) {
            when (field) {
                is ChartState.Idle -> {
                    when (newState) {
                        is ChartState.Loading -> {
                            field = newState
                            newState.animator.start()
                        }

                        is ChartState.Morphing -> {
                            field = newState
                            newState.animator.start()
                        }

                        is ChartState.Idle -> field = newState
                    }
                }

                is ChartState.Loading -> {
                    when (newState) {
                        is ChartState.Loading -> {
                            (field as? ChartState.Loading)?.animator?.end()
                            field = newState
                            newState.animator.start()
                        }
                        is ChartState.Morphing -> {
                            (field as? ChartState.Loading)?.animator?.end()
                            field = newState
                            newState.animator.start()
                        }
                        is ChartState.Idle -> {
                            (field as? ChartState.Loading)?.animator?.end()
                            field = newState
                        }
                    }
                }

                is ChartState.Morphing -> {
                    when (newState) {
                        is ChartState.Loading -> {
                            (field as? ChartState.Morphing)?.animator?.end()
                            field = newState
                            newState.animator.start()
                        }

                        is ChartState.Morphing -> {
                            (field as? ChartState.Morphing)?.animator?.end()
                            field = newState
                            newState.animator.start()
                        }

                        is ChartState.Idle -> {
                            (field as? ChartState.Morphing)?.let {
                                // Cancelling first stops the frame updates, so no later
                                // interpolated frame can overwrite the target series installed
                                // just below.
                                it.animator.cancel()
                                points = it.newPoints
                                updatePoints(it.newPoints, forceNoMorphing = true)
                            }
                            field = newState
                        }
                    }
                }
            }
        }

    /**
     * Snapshot of the highlighted set, taken by highlightValue outside long touches, so it holds
     * the resting selection, normally the last point.
     */
    private var highlights: List<Highlight> = emptyList()
    private var longTouching = false
    /**
     * Runs 200 ms after ACTION_DOWN unless the finger lifts first. It stops the parent from taking
     * the gesture, marks the long touch and replays the saved down event as a move, so the
     * highlight appears without the finger moving.
     */
    private val longTouchRunnable = Runnable {
        listener?.requestDisallowInterceptTouchEvent(true)
        longTouching = true

        lastMotionEvent?.action = MotionEvent.ACTION_MOVE
        lastMotionEvent?.let(::handleTouchEvent)
    }

    /**
     * Copied with MotionEvent.obtain because the framework reuses the event object after dispatch,
     * and the long-touch runnable replays this copy later.
     */
    private var lastMotionEvent: MotionEvent? = null

    /**
     * The base chart's constructor calls this before this class's property initializers run, so
     * only the lateinit renderer is assigned here. Built-in chart touch handling is switched off
     * and every event goes to handleTouchEvent instead.
     */
    public override fun init() {
        super.init()
        mRenderer = AppLineChartRenderer(context, this)
        appRenderer = mRenderer as AppLineChartRenderer

        setTouchEnabled(false)

        setOnTouchListener { _, event ->
            handleTouchEvent(event)
        }
    }

    /**
     * Hides the right axis, the left axis lines and labels, the description and the legend form,
     * turns off zooming, installs the y axis renderer that draws the limit labels, and creates the
     * highlight marker bound to this chart.
     */
    private fun configureChart() {
        if (configured) return

        this.description.isEnabled = false
        this.axisLeft.setDrawAxisLine(false)
        this.axisLeft.setDrawLabels(false)
        this.axisLeft.setDrawGridLines(false)
        this.axisRight.isEnabled = false
        setDrawBorders(false)
        setDoubleTapToZoomEnabled(false)
        legend.form = Legend.LegendForm.NONE

        // disable zooming
        setPinchZoom(false)
        this.setScaleEnabled(false)

        this.rendererLeftYAxis = CustomLimitLabelRenderer(
            Color.WHITE,
            context.dpToPixels(2F),
            context.dpToPixels(4F),
            context.dpToPixels(4F),
            viewPortHandler,
            axisLeft,
            this.getTransformer(YAxis.AxisDependency.LEFT)
        )

        marker = InvestEntryMarkerView(context, R.layout.invest_highlighted_entry).apply {
            setColor(chartColor)
            setChartView(this@BitPandaLineChart)
        }
    }

    /**
     * Returns false without changing any state when interaction is disabled, loading is running or
     * there are no points, so the view's own handling gets the event. Otherwise it consumes every
     * event and keeps a copy for the long-touch replay.
     */
    private fun handleTouchEvent(event: MotionEvent): Boolean {
        if (!interactionEnabled || state is ChartState.Loading || points.isNullOrEmpty()) return false

        lastMotionEvent = MotionEvent.obtain(event)

        when (event.action) {
            // A tap shorter than 200 ms never reaches the runnable, because ACTION_UP removes it.
            MotionEvent.ACTION_DOWN -> handler.postDelayed(longTouchRunnable, 200L)
            MotionEvent.ACTION_MOVE -> {
                // Moves made before the long-press delay are consumed but ignored, so a quick
                // swipe selects nothing.
                if (!longTouching) return true

                val previousHighlights = this.highlighted.toList()

                // One pointer selects a single point and reports a null start. Two pointers are
                // ordered by x, so the range start is always the left finger. With three or more
                // pointers nothing new is highlighted.
                val pointerDelta = when (event.pointerCount) {
                    1 -> {
                        val pointerPair = findPointerPair(event, 0) ?: return false
                        notifySelectionRange(null, pointerPair.second.x, event.action)
                        arrayOf(pointerPair.first)
                    }

                    2 -> {
                        val pointerPair1 = findPointerPair(event, 0) ?: return false
                        val pointerPair2 = findPointerPair(event, 1) ?: return false
                        val pairs = listOf(pointerPair1.second, pointerPair2.second).sortedBy { it.x }
                        notifySelectionRange(pairs.first().x, pairs.last().x, event.action)
                        pendingHighlight = null
                        arrayOf(pointerPair1.first, pointerPair2.first)
                    }

                    else -> null
                }

                pointerDelta?.let { highlightValues(it) }
                // Vibrates only when the x of the first or second highlight changed, giving one
                // short tick each time the selection moves to another point rather than one per
                // move event.
                if (previousHighlights.firstOrNull()?.x != highlighted.firstOrNull()?.x || previousHighlights.getOrNull(1)?.x != highlighted.getOrNull(1)?.x) {
                    context.vibrateDefaults(5L)
                }
                setRendererVisible(true)
                lastMotionEvent = MotionEvent.obtain(event)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Hands touch control back to the parent and drops any pending long-press, so the
                // next ACTION_DOWN starts fresh.
                listener?.requestDisallowInterceptTouchEvent(false)
                longTouching = false
                handler.removeCallbacks(longTouchRunnable)
                pendingHighlight = null
                val previousHighlights = this.highlighted.toList()
                if (!keepValuesOnTouchReleased) {
                    listener?.reset()
                    highlightLastValue()
                } else {
                    // An unchanged highlight set, for example after a tap released before the
                    // long-press delay, returns without any callback.
                    if (highlights == previousHighlights) {
                        lastMotionEvent = MotionEvent.obtain(event)
                        return true
                    }
                    // Sorted so that a two-finger release reports the left x as start. A single
                    // highlight reports a null start, as the move handler does.
                    val newHighlights = this.highlighted.toList().sortedBy { it.x }
                    val selection = when (newHighlights.size) {
                        1 -> null to newHighlights.first().x
                        else -> newHighlights.first().x to newHighlights.last().x
                    }
                    notifySelectionRange(selection.first, selection.second, event.action)
                }
            }
        }
        lastMotionEvent = MotionEvent.obtain(event)
        return true
    }

    /**
     * Reports the raw x values first, then looks the points up by exact x. The end x must match
     * some point's x or first throws, while a start with no match yields a null startPoint. Both x
     * values come from chart entries built from points, which keeps them matching.
     */
    private fun notifySelectionRange(startIndex: Float?, endIndex: Float, motionEvent: Int) {
        listener?.onRangeChanged(startIndex, endIndex, motionEvent)

        // Then notify the matching points, when points are set
        val currentPoints = points ?: return
        val startPoint = currentPoints.firstOrNull { it.x == startIndex }
        val endPoint = currentPoints.first { it.x == endIndex }
        listener?.onSelectionChanged(currentPoints, startPoint, endPoint, motionEvent)
    }

    /**
     * Dashed line of 1 dp on and 3 dp off, with the formatted label drawn above the line at its
     * left end.
     */
    private fun createLimitLine(limit: Float, label: String): LimitLine {
        return LimitLine(limit, label).apply {
            enableDashedLine(
                context.dpToPixels(1F),
                context.dpToPixels(3F),
                0f
            )
            lineColor = context.getColorCompat(com.jalbenex.designsystem.R.color.text_disabled)
            labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            textSize = context.dpToSp(12F)
            xOffset = context.dpToPixels(2F)
            yOffset = context.dpToPixels(2F)
            typeface = ResourcesCompat.getFont(context, com.jalbenex.designsystem.R.font.proxima_nova_regular)
            textColor = ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.background_neutral_z5)
        }
    }

    /**
     * Rebuilds the whole LineData on every call, including each morph frame. Points that share an
     * x keep only the first, because entries are keyed by x.
     */
    private fun updateChartData(points: List<ChartPoint>) {
        val entries = points.distinctBy { it.x }.map { point ->
            Entry(point.x, point.y)
        }

        val dataSet = LineDataSet(entries, null).apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            color = chartColor
            setDrawCircles(false)
            setDrawCircleHole(false)
            lineWidth = context.dpToPixels(0.6F)
            setDrawFilled(false)
            // The library's highlight indicators are off. The custom renderer draws the highlight
            // line, toggled through showHighlightLine.
            setDrawHighlightIndicators(false)
            highLightColor = context.getColorCompat(com.jalbenex.designsystem.R.color.text_primary)
            setDrawValues(false)
        }

        // Axe X personnalisé (dates)
        xAxis.typeface = ResourcesCompat.getFont(context, com.jalbenex.designsystem.R.font.proxima_nova_semibold)
        xAxis.textColor = ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.background_neutral_z5)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(true)
        // Forcing six labels spaces them evenly over the axis range, so they fall on fractional x
        // values that the formatter truncates. For x from 0 to 29 the step is 5.8, and the labels
        // come from indices 0, 5, 11, 17, 23 and 29.
        xAxis.setLabelCount(6, true)
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLinesBehindData(true)
        xAxis.gridColor = ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.background_neutral_z4)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        data = LineData(listOf(dataSet))

        // Axe Y
        axisLeft.removeAllLimitLines()
        // An empty series leaves the axis without limit lines and nothing highlighted.
        if (points.isNotEmpty()) {
            val minValue = points.minOf { it.y }
            val minLimitLine = createLimitLine(minValue, minValue.formatEuroAmount())

            val maxValue = points.maxOf { it.y }
            val maxLimitLine = createLimitLine(maxValue, maxValue.formatEuroAmount())

            axisLeft.addLimitLine(minLimitLine)
            axisLeft.addLimitLine(maxLimitLine)

            // Highlight last value
            highlightValue(Highlight(points.last().x, points.last().y, 0))
        }

        // Each data update hides the highlight line until a long-touch move or setRendererVisible
        // shows it again.
        appRenderer.showHighlightLine = false
    }

    /**
     * Only single-highlight calls pass through this override. The multi-point highlightValues used
     * while dragging does not, so highlights is left unchanged during drags.
     */
    override fun highlightValue(highlight: Highlight?) {
        super.highlightValue(highlight)
        if (!longTouching) highlights = this.highlighted.toList()
    }

    /**
     * Expects data to be set and non-empty, which handleTouchEvent's guard on points ensures
     * before a release can reach here.
     */
    private fun highlightLastValue() {
        val dataSet = (data as LineData).dataSets.firstOrNull()
        dataSet?.let {
            val lastEntry = it.getEntryForIndex(it.entryCount - 1)
            highlightValue(Highlight(lastEntry.x, lastEntry.y, 0))
        }

        setRendererVisible(false)
    }

    fun setRendererVisible(isVisible: Boolean) {
        appRenderer.showHighlightLine = isVisible
    }

    /**
     * Redraws directly when the series is unchanged, when forced, or when the old or new series is
     * empty or missing; otherwise it morphs. Forced calls come from the animator and from leaving
     * the morph state, which keeps them from starting another morph.
     */
    fun updatePoints(newPoints: List<ChartPoint>, forceNoMorphing: Boolean = false) {
        // The last test is true when points is null or empty. Equality compares every point's
        // date, x and y.
        if (points != null && points == newPoints || forceNoMorphing || newPoints.isEmpty() || points?.isEmpty() != false) {
            points = newPoints
            updateChartData(newPoints)
            return
        }

        val comparativePoints = newPoints

        // The shorter series is padded to the longer one's size so the morph can pair points by
        // index. With 10 old points and 4 new ones, the target is 10 and the new series is
        // resampled.
        val targetEntries = maxOf(points!!.size, comparativePoints.size)

        // Bring the smaller series to the size of the larger one
        val (lastPointsConverted, newPointsConverted) = if (points!!.size == targetEntries) {
            // Passing the series' own min and max makes the y rescale in resamplePoints map each
            // value onto itself, so only the repetition changes the series.
            val newMinValue = newPoints.minOf { it.y }
            val newMaxValue = newPoints.maxOf { it.y }
            points!! to resamplePoints(comparativePoints, targetEntries, newMinValue, newMaxValue)
        } else {
            val lastPointsMinValue = points!!.minOf { it.y }
            val lastPointsMaxValue = points!!.maxOf { it.y }
            resamplePoints(points!!, targetEntries, lastPointsMinValue, lastPointsMaxValue) to newPoints
        }

        startMorphing(lastPointsConverted, newPointsConverted, newPoints)
    }

    /**
     * Lists already at or above newCount come back as copies. Shorter lists are padded: step is
     * the average number of extra copies per point, the fractional remainder carries over, and the
     * last point takes whatever is left, so the result has exactly newCount entries. For 4 points
     * to 10, step is 1.5 and the repeats are 1, 2, 1 and 2, giving p0 p0 p1 p1 p1 p2 p2 p3 p3 p3.
     */
    private fun resamplePoints(data: List<ChartPoint>, newCount: Int, newStartY: Float, newEndY: Float): List<ChartPoint> {
        if (data.size == newCount) return data.map { it.copy() }
        if (data.size > newCount) return data.map { it.copy() }

        // Rescale y values into the new range and repeat points until newCount entries are reached
        val minValue = data.minOf { it.y }
        val maxValue = data.maxOf { it.y }
        val range = maxValue - minValue
        // A flat series has a zero range, so scale falls back to 1 and every y becomes newStartY.
        val scale = if (range != 0f) (newEndY - newStartY) / range else 1f
        val step = newCount.toDouble() / data.size - 1
        val result = mutableListOf<ChartPoint>()
        var accumulated = step
        data.forEachIndexed { index, point ->
            point.y = newStartY + (point.y - minValue) * scale
            result.add(point)
            val repeatCount = if (index == data.size - 1) {
                newCount - result.size
            } else {
                val count = accumulated.toInt()
                accumulated = accumulated - count + step
                count
            }
            repeat(repeatCount) { result.add(point.copy()) }
        }
        return result
    }

    /**
     * Interpolates each index linearly from the padded old series to the padded new one over 500
     * ms, writing into one list that is redrawn every frame. The Morphing state keeps newPoints,
     * not the padded series, so the final chart shows the real number of points.
     */
    private fun startMorphing(lastPointsConverted: List<ChartPoint>, newPointsConverted: List<ChartPoint>, newPoints: List<ChartPoint>) {
        // Copies, so that changing x and y each frame leaves the padded target untouched.
        val morphPoints = newPointsConverted.map { it.copy() }
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val fraction = animator.animatedFraction
                morphPoints.forEachIndexed { index, morphPoint ->
                    val empty = lastPointsConverted[index]
                    val target = newPointsConverted[index]
                    morphPoint.x = empty.x + (target.x - empty.x) * fraction
                    morphPoint.y = empty.y + (target.y - empty.y) * fraction
                }
                updatePoints(morphPoints, forceNoMorphing = true)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    state = ChartState.Idle
                }
            })
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()
        }

        state = ChartState.Morphing(animator, newPoints)
    }

    /**
     * Only the pointer's x is used, with y fixed at 0, so the selection depends on horizontal
     * position alone. Returns null when the chart finds no highlight or entry for that x.
     */
    private fun findPointerPair(event: MotionEvent, pointerIndex: Int): Pair<Highlight, Entry>? {
        val coordinate = MotionEvent.PointerCoords().apply { event.getPointerCoords(pointerIndex, this) }
        val highlight = getHighlightByTouchPoint(coordinate.x, 0f) ?: return null
        val entry = getEntryByTouchPoint(coordinate.x, 0f) ?: return null
        return Pair(first = highlight, second = entry)
    }

    fun setInteractionEnabled(enable: Boolean) {
        interactionEnabled = enable
    }

    /**
     * Loading repeats a 2.5 s linear animator forever, and each frame only requests a redraw.
     * Turning loading off moves to Idle, which ends a loading animator or finishes a running morph
     * at once.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            val loadingAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    postInvalidate()
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })

                duration = 2500L
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
            }

            state = ChartState.Loading(loadingAnimator)
        } else {
            state = ChartState.Idle
        }
    }

    /**
     * configureChart runs before updatePoints so the axes, the y axis renderer and the marker
     * exist when data is drawn. Labels are built one per point from the list passed here, so label
     * i belongs to points[i].
     */
    fun setPoints(points: List<ChartPoint>, timeRange: InvestmentTimeRange) {
        configureChart()
        updatePoints(points) // Met à jour la série
        xAxis.valueFormatter = when (timeRange) {
            InvestmentTimeRange.FIVE_YEAR -> {
                val labels = points.map {
                    it.date.printYear().uppercase()
                }
                CustomValueFormatter(labels)
            }

            InvestmentTimeRange.YEAR -> {
                val labels = points.map {
                    it.date.printMonthShort().removeSuffix(".").uppercase()
                }
                CustomValueFormatter(labels)
            }

            InvestmentTimeRange.MONTH, InvestmentTimeRange.WEEK -> {
                val labels = points.map {
                    it.date.printDayMonthSlashZoned()
                }
                CustomValueFormatter(labels)
            }

            InvestmentTimeRange.DAY -> {
                val labels = points.map {
                    "${it.date.printHour()}H"
                }
                CustomValueFormatter(labels)
            }
        }
    }

    /**
     * x and y are mutable because morphing and resampling change them in place, and copy() is used
     * wherever a point must stay independent. Equality includes date, which updatePoints uses to
     * detect an unchanged series.
     */
    data class ChartPoint(val date: DateTime, var x: Float, var y: Float)

    class CustomValueFormatter(private val labels: List<String>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // The axis value is truncated to an index, so labels line up with dates only when each
            // point's x is its position. A value of 3.9 shows labels[3], and values outside the
            // list show an empty label.
            val index = value.toInt()
            return if (index in labels.indices) labels[index] else ""
        }
    }
}
