/*
 * Draws the spendings bar chart on top of MPAndroidChart's bar renderer. drawDataSet lets the
 * library's bar buffer compute each bar's pixel box. It then replaces the bar's top with a height
 * scaled from chart.lastKnownBarEntries against the largest value from the previous pass, kept in
 * lastMaxY. Each bar is drawn as a rounded rectangle with a value label beneath and, in detailed
 * mode, extra lines from getBarLabel. The last bar gets the selected colours, and the indices of
 * the fully visible bars are reported through onVisibleRange after each pass.
 */
package com.jalbenex.feature.spendingssummary.ui.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.designsystem.R
import com.jalbenex.feature.spendingssummary.ui.component.SpendingsSummaryChart
import kotlin.math.abs
import kotlin.math.min

/**
 * onVisibleRange receives the first and last fully visible bar indices once per drawDataSet call,
 * or -1 for both when no bar is fully visible.
 */
class SpendingsBarChartGlobalRenderer(
    val context: Context,
    val chart: SpendingsSummaryChart,
    val isDarkBackground: Boolean,
    val onVisibleRange: (Int, Int) -> Unit
) : BarChartRenderer(chart, chart.animator, chart.viewPortHandler) {
    /**
     * These sizes follow isDetailedMode as read at construction, so a later mode change does not
     * alter them.
     */
    private val cornerRadius = context.dpToPixels(if (chart.isDetailedMode) 4f else 2f)
    private val labelOffset = context.dpToPixels(if (chart.isDetailedMode) 16f else 8f)
    /**
     * Integer arithmetic gives 7650 / 100 = 76 out of 255, about 30% opacity.
     */
    private val dimmedAlpha = 30 * 255 / 100
    /**
     * Largest entry value from the previous drawDataSet pass. It stays 0 until a pass has
     * finished, so the first pass draws every bar with zero height.
     */
    private var lastMaxY = 0f

    init {
        mBarBorderPaint.strokeWidth = context.dpToPixels(4f)
    }

    private val secondaryLabelPaint = createTextPaint(
        context,
        R.color.text_tertiary,
        R.font.proxima_nova_semibold,
        12f
    )

    private fun createUnselectedLabelPaint(): Paint {
        val color = if (isDarkBackground) R.color.text_opposite_primary
        else R.color.text_tertiary
        val alpha = if (isDarkBackground) dimmedAlpha else 255
        return createTextPaint(
            context,
            color = color,
            typeface = R.font.proxima_nova_bold,
            textSizeInSp = 12f,
            alpha = alpha
        )
    }

    private fun createSelectedLabelPaint(): Paint {
        val color = if (isDarkBackground) R.color.text_opposite_primary
        else R.color.text_primary
        return createTextPaint(
            context,
            color = color,
            typeface = R.font.proxima_nova_bold,
            textSizeInSp = 12f,
        )
    }

    /**
     * Checks whether at least minVisibilityPercent of the bar's width lies inside the content
     * area, and the default of 1 demands the whole bar. Example: left 10, right 30 and content
     * left 20 give a visible width of 10 and a ratio of 0.5, so the result is false.
     */
    private fun isBarInViewport(
        xLeft: Float,
        xRight: Float,
        minVisibilityPercent: Float = 1f
    ): Boolean {
        val viewportLeft = mViewPortHandler.contentLeft()
        val viewportRight = mViewPortHandler.contentRight()
        val barWidth = xRight - xLeft
        val leftOverflow = xLeft - viewportLeft
        val rightOverflow = viewportRight - xRight
        // Only one side is clipped, so a bar overflowing both edges is measured by its left
        // overflow alone.
        val visibleWidth = when {
            leftOverflow < 0 -> barWidth - abs(leftOverflow)
            rightOverflow < 0 -> barWidth - abs(rightOverflow)
            else -> barWidth
        }
        val visibilityRatio = visibleWidth / barWidth
        return visibilityRatio >= minVisibilityPercent
    }

    override fun drawDataSet(c: Canvas?, dataSet: IBarDataSet?, index: Int) {
        val trans = mChart.getTransformer(dataSet?.axisDependency)
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet?.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        // After conversion each bar occupies four floats in the buffer: left, top, right and
        // bottom, in pixels.
        trans.pointValuesToPixel(buffer.buffer)

        // Highest point (smallest top coordinate) reached by any bar, used to scale bar heights
        var minTop = Float.MAX_VALUE
        for (j in 0 until buffer.size() step 4) {
            val top = buffer.buffer[j + 1]
            if (top < minTop) {
                minTop = top
            }
        }

        var highestYValue = 0f
        // maxOf throws on an empty list, hence the guard. With no entries highestYValue stays 0,
        // and the next pass draws flat bars.
        if (chart.lastKnownBarEntries.isNotEmpty()) {
            highestYValue = chart.lastKnownBarEntries.maxOf { it.y }
        }

        var firstVisibleIndex = -1
        var lastVisibleIndex = -1

        for (j in 0 until buffer.size() step 4) {
            val left = buffer.buffer[j]
            val right = buffer.buffer[j + 2]
            val bottom = buffer.buffer[j + 3] - chart.getBottomOffset()

            // Bars run left to right, so bars wholly left of the content are skipped and the loop
            // stops at the first bar starting past the right edge.
            if (!mViewPortHandler.isInBoundsLeft(right)) continue
            if (!mViewPortHandler.isInBoundsRight(left)) break

            // The bar's buffer position doubles as the index into lastKnownBarEntries and the
            // label lookups, so those must line up with the data set's entries.
            val visibleBarIndex = j / 4
            val isLastBar = visibleBarIndex == (dataSet?.entryCount ?: 0) - 1

            val barWidth = right - left
            // The height available is never less than barWidth. Example: bottom 500, minTop 100,
            // lastMaxY 200 and entry.y 50 give 50 * 400 / 200 = 100, so newTop is 400, and values
            // above lastMaxY are capped at 400.
            val maxBarHeight = maxOf(bottom - minTop, barWidth)
            val entry = chart.lastKnownBarEntries[visibleBarIndex]
            // Heights are scaled against the maximum value known from the previous draw
            val newTop = bottom - if (lastMaxY > 0 && entry.y != 0f) {
                min(entry.y * maxBarHeight / lastMaxY, maxBarHeight)
            } else {
                0f
            }

            // This is overwritten for each drawn bar, so it ends as the bottom of the last drawn
            // bar.
            chart.graphBottomY = bottom

            val isBarVisible = isBarInViewport(left, right)

            if (isBarVisible) {
                if (firstVisibleIndex == -1) {
                    firstVisibleIndex = visibleBarIndex
                }
                lastVisibleIndex = visibleBarIndex
            }

            // The last entry is styled as the selected bar, at full opacity and, on light
            // backgrounds, in a different neutral colour.
            if (isLastBar) {
                mRenderPaint.shader = null
                mRenderPaint.color = if (isDarkBackground) context.getColorCompat(R.color.text_opposite_primary)
                else context.getColorCompat(R.color.background_neutral_z4)
                mRenderPaint.alpha = 255
                mBarBorderPaint.color = if (isDarkBackground) context.getColorCompat(R.color.text_opposite_primary)
                else context.getColorCompat(R.color.background_neutral_z2)
                mBarBorderPaint.alpha = 255
            } else {
                mRenderPaint.shader = null
                mRenderPaint.color = if (isDarkBackground) context.getColorCompat(R.color.text_opposite_primary)
                else context.getColorCompat(R.color.background_neutral_z2)
                mRenderPaint.alpha = if (isDarkBackground) dimmedAlpha else 255
                mBarBorderPaint.color = if (isDarkBackground) context.getColorCompat(R.color.text_opposite_primary)
                else context.getColorCompat(R.color.background_neutral_z2)
                mBarBorderPaint.alpha = 255
            }

            c?.drawRoundRect(
                left,
                newTop,
                right,
                bottom,
                cornerRadius,
                cornerRadius,
                mRenderPaint
            )

            val label = chart.formatBarValue(visibleBarIndex)
            val labelPaint = if (isLastBar) {
                createSelectedLabelPaint()
            } else {
                createUnselectedLabelPaint()
            }

            val labelWidth = Utils.calcTextWidth(labelPaint, label)
            val labelHeight = Utils.calcTextHeight(labelPaint, label)
            val labelX = right - (barWidth / 2) - (labelWidth / 2)
            // drawText takes a baseline, so adding the text height puts the label's top
            // labelOffset below the bar.
            var labelY = bottom + labelOffset + labelHeight

            c?.drawText(label, labelX, labelY, labelPaint)

            if (chart.isDetailedMode) {
                // Each newline-separated line is stacked under the previous one, the first after
                // labelOffset and later ones after 4dp, with labelY accumulating.
                chart.getBarLabel(visibleBarIndex)?.split('\n')?.forEachIndexed { i, line ->
                    val offset = if (i == 0) labelOffset else context.dpToPixels(4f)
                    val lineWidth = Utils.calcTextWidth(secondaryLabelPaint, line)
                    val lineHeight = Utils.calcTextHeight(secondaryLabelPaint, line)
                    val lineX = right - (barWidth / 2) - (lineWidth / 2)
                    labelY += offset + lineHeight
                    c?.drawText(line, lineX, labelY, secondaryLabelPaint)
                }
            }

            chart.invalidateChart()
        }

        // This is stored only after the loop, so this pass scales with the old maximum and the
        // next pass with this one.
        lastMaxY = highestYValue
        onVisibleRange(firstVisibleIndex, lastVisibleIndex)
    }
}
