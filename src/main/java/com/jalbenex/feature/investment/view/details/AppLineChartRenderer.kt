/*
 * Recolours a line chart's curve before each draw to show selected ranges or a loading shimmer. On
 * every drawHorizontalBezier call it reads the chart's state and highlighted points and sets a
 * horizontal LinearGradient, or no shader, on the render paint. It then lets the base renderer
 * draw the curve with that paint. All gradient colours come from one base colour through
 * initColors, which the constructor calls with the brand colour and which can be called again to
 * retint. Vertical highlight lines are stroked straight onto the base renderer's bitmap canvas.
 */
package com.jalbenex.feature.investment.view.details

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader.TileMode.CLAMP
import android.graphics.Shader.TileMode.MIRROR
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.designsystem.R

class AppLineChartRenderer(private val context: Context, private val chart: BitPandaLineChart) :
    LineChartRenderer(chart, chart.animator, chart.viewPortHandler) {

    /**
     * These arrays are set by initColors during init, so they always exist before the first draw.
     */
    private lateinit var shimmerColors: IntArray
    private lateinit var highlightSingleColor: IntArray
    private lateinit var highlightTwoColor: IntArray

    /**
     * Only affects the single-highlight case; with two highlights both lines are always drawn.
     */
    var showHighlightLine: Boolean = false

    init {
        val brandColor = context.getColorCompat(R.color.brand_primary)
        initColors(brandColor)
    }

    /**
     * Strokes a 1dp vertical line at pixel x, inset 48dp from the chart's top and bottom. The
     * gradient along the chart height goes transparent, then highlight, then transparent, so the
     * line fades out toward both ends.
     */
    private fun drawHighlightLine(x: Float) {
        val colors = intArrayOf(
            context.getColorCompat(R.color.transparent),
            context.getColorCompat(R.color.text_highlight_action),
            context.getColorCompat(R.color.transparent)
        )

        val highlightPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = context.dpToPixels(1f)
            shader = LinearGradient(
                0f,
                0f,
                0f,
                chart.height.toFloat(),
                colors,
                null,
                CLAMP
            )
        }

        mBitmapCanvas.drawLine(
            x,
            context.dpToPixels(48f),
            x,
            chart.height - context.dpToPixels(48f),
            highlightPaint
        )
    }

    /**
     * The shimmer array rises from low alpha to the full colour in the middle and back down
     * symmetrically. The highlight arrays hold each colour twice, so that paired gradient stops at
     * the same position make a hard edge instead of a blend. Alpha values are on the 0 to 255
     * scale.
     */
    fun initColors(@ColorInt color: Int) {
        shimmerColors = intArrayOf(
            ColorUtils.setAlphaComponent(color, 25),
            ColorUtils.setAlphaComponent(color, 51),
            ColorUtils.setAlphaComponent(color, 51),
            color,
            ColorUtils.setAlphaComponent(color, 51),
            ColorUtils.setAlphaComponent(color, 51),
            ColorUtils.setAlphaComponent(color, 25)
        )

        val singleSelectionColorHalfAlpha = ColorUtils.setAlphaComponent(color, 51)
        highlightSingleColor = intArrayOf(
            color, color,
            singleSelectionColorHalfAlpha, singleSelectionColorHalfAlpha
        )

        highlightTwoColor = intArrayOf(
            singleSelectionColorHalfAlpha, singleSelectionColorHalfAlpha,
            color, color,
            singleSelectionColorHalfAlpha, singleSelectionColorHalfAlpha
        )
    }

    /**
     * Gives a position from 0 to 1 across the chart. If the highlight carries no pixel x, the data
     * x is divided by the set's largest x; otherwise the pixel x is divided by the chart width.
     * For example, xPx 270 on a 1080-pixel chart gives 0.25.
     */
    private fun getNormalizedX(item: Highlight, set: ILineDataSet): Float = if (item.xPx == 0f) {
        item.x / set.xMax
    } else {
        item.xPx / chart.width
    }

    override fun drawHorizontalBezier(dataSet: ILineDataSet) {
        when {
            chart.state == BitPandaLineChart.ChartState.Idle -> {
                // No selection: the curve is drawn in the paint's plain colour.
                if (chart.highlighted == null) {
                    mRenderPaint.shader = null
                } else when (chart.highlighted.size) {
                    // With x = 0.4, the stops 0, 0.4, 0.4 and 1 paint the curve in full colour up
                    // to 40% of the width. Beyond that it is drawn at reduced alpha, with a sharp
                    // change at the selected point.
                    1 -> {
                        val x = getNormalizedX(chart.highlighted[0], dataSet)

                        if (showHighlightLine) {
                            drawHighlightLine(chart.width * x)
                        }

                        mRenderPaint.shader = LinearGradient(
                            0f, 0f,
                            chart.width.toFloat(), 0f,
                            highlightSingleColor,
                            floatArrayOf(0f, x, x, 1f),
                            CLAMP
                        )
                    }
                    2 -> {
                        // Sorting keeps x1 at or left of x2, so the gradient stop positions stay
                        // ascending whatever order the points were selected in.
                        val list = chart.highlighted.sortedBy { it.x }
                        val x1 = getNormalizedX(list.first(), dataSet)
                        val x2 = getNormalizedX(list.last(), dataSet)

                        drawHighlightLine(chart.width * x1)
                        drawHighlightLine(chart.width * x2)

                        // With x1 = 0.2 and x2 = 0.7, the curve is faded before 20%, in full
                        // colour from 20% to 70%, and faded again after that.
                        mRenderPaint.shader = LinearGradient(
                            0f, 0f,
                            chart.width.toFloat(), 0f,
                            highlightTwoColor,
                            floatArrayOf(0f, x1, x1, x2, x2, 1f),
                            CLAMP
                        )
                    }
                }
            }
            // The band starts at the animator's fraction of the canvas width and is half the
            // canvas wide. On a 1000-pixel canvas at fraction 0.5, it runs from 500 to 1000.
            // MIRROR repeats it back and forth across the rest of the line.
            chart.state is BitPandaLineChart.ChartState.Loading -> {
                val maxWidth = mBitmapCanvas.width.toFloat()
                val width = maxWidth / 4
                val startX =
                    0f + (maxWidth - 0f) * (chart.state as BitPandaLineChart.ChartState.Loading).animator.animatedFraction
                val endX = startX + width * 2

                mRenderPaint.shader = LinearGradient(
                    startX, 0f,
                    endX, 0f,
                    shimmerColors,
                    null,
                    MIRROR
                )
            }
            else -> {
                // Any other state draws the curve without a gradient.
                mRenderPaint.shader = null
            }
        }

        // Must come after the shader is set, because the base class draws the curve with
        // mRenderPaint.
        super.drawHorizontalBezier(dataSet)
    }
}
