/*
 * Replaces the left Y-axis limit-line drawing of a bar chart with a single average line and, in
 * detailed mode, a title and amount beside it. renderLimitLines takes the first limit line and
 * converts its value to a pixel y. In detailed mode that y is recomputed from the chart's average
 * and maximum. It then strokes a horizontal path and places the two texts above the line when they
 * fit under the content top, or below it otherwise. Colours, alpha and text size are read from the
 * chart's flags once, when the paints are built.
 */
package com.jalbenex.feature.spendingssummary.ui.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Utils
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.designsystem.R
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.ui.component.SpendingsSummaryChart
import com.jalbenex.feature.spendingssummary.impl.R as ImplR

class SpendingsBarChartAxisLeftRenderer(
    private val context: Context,
    private val chart: SpendingsSummaryChart,
) : YAxisRenderer(
    chart.viewPortHandler,
    chart.axisLeft,
    chart.getTransformer(chart.axisLeft.axisDependency),
) {

    /**
     * Truncation gives 0.3 × 255 = 76.5 → 76 on dark backgrounds and 0.9 × 255 = 229.5 → 229
     * otherwise.
     */
    private val alpha = ((if (chart.isDarkBackground) 0.3 else 0.9) * 255).toInt()

    private val titlePaint = createTextPaint(context, R.color.text_primary, R.font.proxima_nova_semibold, alpha = alpha)
    private val subtitlePaint = createTextPaint(
        context = context,
        color = if (chart.isDarkBackground) R.color.text_opposite_primary else R.color.text_highlight_keyinfo,
        textSizeInSp = if (chart.isDetailedMode) 16f else 12f,
        alpha = alpha,
    )

    /**
     * In detailed mode the transformer's y is ignored and the line is placed at the average's
     * share of the height. For example, graphBottomY 400, average 50 and maxAbsValue 200 give 400
     * − 0.25 × 400 = 300. A null average, or a maximum of 0 or less, leaves the line at
     * graphBottomY.
     */
    private fun adjustYForAverage(yDefault: Float): Float {
        return if (chart.isDetailedMode) {
            val y = chart.graphBottomY
            val x = chart.averageValue?.toFloat()
            if (x == null) {
                y
            } else {
                y - ((if (chart.spendingsSummary.maxAbsValue > 0) x / chart.spendingsSummary.maxAbsValue else 0f) * y)
            }
        } else {
            yDefault
        }
    }

    /**
     * Screen y grows downward, so the text fits when its top edge (the line y minus offset minus
     * height) is still strictly below contentTop.
     */
    private fun fitsWithinTop(
        yLine: Float,
        textOffsetY: Float,
        textHeight: Float,
    ): Boolean {
        val topLimit = mViewPortHandler.contentTop()
        val top = yLine - textOffsetY - textHeight

        return top > topLimit
    }

    override fun renderLimitLines(canvas: Canvas?) {
        // Only the first limit line is used; any others are never drawn.
        val limitLines = mYAxis.limitLines ?: return
        if (limitLines.size <= 0) return

        mRenderLimitLinesBuffer[0] = 0f
        mRenderLimitLinesBuffer[1] = 0f
        val pts = mRenderLimitLinesBuffer

        mRenderLimitLines.reset()

        val first = limitLines.firstOrNull()
        if (first == null || !first.isEnabled) return

        // A null canvas yields 0, so the later restoreToCount call gets a defined value.
        val clipRestoreCount = canvas?.save() ?: 0

        mLimitLineClippingRect.set(mViewPortHandler.contentRect)
        // The clip is enlarged vertically by the stroke width so a line lying on the content edge
        // is not cut in half.
        mLimitLineClippingRect.inset(0f, -first.lineWidth)
        canvas?.clipRect(mLimitLineClippingRect)

        mLimitLinePaint.style = Paint.Style.STROKE
        mLimitLinePaint.color = context.getColorCompat(
            if (chart.isDarkBackground) R.color.text_opposite_primary else R.color.text_highlight_keyinfo,
        )
        mLimitLinePaint.alpha = alpha
        mLimitLinePaint.strokeWidth = first.lineWidth
        mLimitLinePaint.strokeCap = Paint.Cap.ROUND
        mLimitLinePaint.pathEffect = first.dashPathEffect

        // Only the y of the point is converted; its x stays 0.
        pts[1] = first.limit
        mTrans.pointValuesToPixel(pts)

        val lineHorizontalPadding = if (chart.isDetailedMode) 16f else 12f
        // The path starts at x = 0, and the control point sits on the same y, so quadTo draws a
        // straight segment of this length.
        val lineLen = mViewPortHandler.contentRight() - mViewPortHandler.contentLeft() - context.dpToPixels(lineHorizontalPadding)
        val yT = adjustYForAverage(pts[1])

        mRenderLimitLines.moveTo(0f, yT)
        mRenderLimitLines.quadTo(lineLen / 2, yT, lineLen, yT)
        canvas?.drawPath(mRenderLimitLines, mLimitLinePaint)
        mRenderLimitLines.reset()

        val intervalDescription = when (chart.interval) {
            SpendingsSummaryInterval.WEEK -> context.getString(ImplR.string.spendings_summary_widget_week_interval_description)
            SpendingsSummaryInterval.MONTH -> context.getString(ImplR.string.spendings_summary_widget_month_interval_description)
        }
        // A missing average is shown as the formatted value of 0.
        var averageText = chart.formatValue(chart.averageValue?.toFloat() ?: 0f)
        if (!chart.isDetailedMode) {
            averageText = context.getString(ImplR.string.spendings_summary_widget_average_amount_prefix, averageText)
        }

        val titleHeight = Utils.calcTextHeight(titlePaint, intervalDescription)
        val subtitleHeight = Utils.calcTextHeight(subtitlePaint, averageText)

        val horizontalPadding = 16f
        val startX = mViewPortHandler.contentLeft() + context.dpToPixels(horizontalPadding)

        // Both offsets are distances from the line: yTopOffset to the title baseline and
        // yBottomOffset to the subtitle baseline.
        var yTopOffset = if (chart.isDetailedMode) first.lineWidth + first.yOffset + context.dpToPixels(8f) else 0f
        var yBottomOffset = yTopOffset + titleHeight + if (chart.isDetailedMode) context.dpToPixels(4f) else 0f
        // Outside detailed mode this is true without measuring, and no text is drawn there.
        val below = !chart.isDetailedMode || fitsWithinTop(yT, yBottomOffset, subtitleHeight.toFloat())

        // Not enough room above the line: draw the texts under it instead
        if (!below) {
            yTopOffset = context.dpToPixels(8f) + titleHeight
            yBottomOffset = yTopOffset + 6f.let(context::dpToPixels) + subtitleHeight
        }

        // When below is true, the baselines are placed above the line. For example, yT 300 and
        // yTopOffset 20 put the title at 280. Otherwise they go under the line, at 320.
        val yTextBaseTop = if (below) yT - yTopOffset else yT + yTopOffset
        val yTextBaseBottom = if (below) yT - yBottomOffset else yT + yBottomOffset

        if (chart.isDetailedMode) {
            canvas?.drawText(intervalDescription, startX, yTextBaseTop, titlePaint)
            canvas?.drawText(averageText, startX, yTextBaseBottom, subtitlePaint)
        }

        // Restoring the save count removes the clip before other renderers draw.
        canvas?.restoreToCount(clipRestoreCount)
    }
}
