/*
 * Draws Y-axis limit lines as full-width strokes, with a rounded, mostly opaque box behind each
 * label. For each enabled line it clips the canvas and converts the limit value to a pixel y
 * through the transformer. It strokes the line, then draws the box and the text. It reuses the
 * base renderer's buffers, path and paint, so each pass resets or overwrites their state before
 * use. Labels are drawn only for the LEFT_TOP and LEFT_BOTTOM positions.
 */
package com.jalbenex.feature.investment.view.details

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * This custom renderer is used to style the limit line labels
 */
class CustomLimitLabelRenderer(
    private val backgroundColor: Int,
    private val cornerRadius: Float,
    private val paddingVert: Float,
    private val paddingHoriz: Float,
    viewPortHandler: ViewPortHandler,
    axisLeft: YAxis,
    transformer: Transformer
) : YAxisRenderer(viewPortHandler, axisLeft, transformer) {

    /**
     * An alpha of 224 out of 255 lets a little of the chart show through the label box.
     */
    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = backgroundColor
        alpha = 224
    }

    /**
     * Path.addRoundRect expects eight radii, an x and a y for each of the four corners. All eight
     * are half the given corner radius, converted from dp to pixels.
     */
    private val cornerRadii: FloatArray = run {
        val convertedRadius = Utils.convertDpToPixel(cornerRadius / 2)
        FloatArray(8).apply {
            fill(convertedRadius)
        }
    }

    override fun renderLimitLines(ctx: Canvas) {
        // A null or empty list draws nothing.
        val limitLines: List<LimitLine> = mYAxis.limitLines ?: return
        if (limitLines.size <= 0) return

        // Only index 1, the y value, is used; x is fixed at 0 because the line spans the full
        // content width anyway.
        mRenderLimitLinesBuffer[0] = 0f
        mRenderLimitLinesBuffer[1] = 0f

        mRenderLimitLines.reset()

        val limitLinesSize = limitLines.size

        for (i in 0 until limitLinesSize) {
            val l = limitLines[i]
            if (!l.isEnabled) continue

            // Each line saves and later restores the canvas, so its clip does not carry over to
            // the next line or to later drawing.
            val clipRestoreCount: Int = ctx.save()
            mLimitLineClippingRect.set(mViewPortHandler.contentRect)
            // A negative inset grows the rectangle by the line width above and below. A line
            // sitting on the content edge is then not cut in half.
            mLimitLineClippingRect.inset(0f, -l.lineWidth)
            ctx.clipRect(mLimitLineClippingRect)
            mLimitLinePaint.style = Paint.Style.STROKE
            mLimitLinePaint.color = l.lineColor
            mLimitLinePaint.strokeWidth = l.lineWidth
            mLimitLinePaint.pathEffect = l.dashPathEffect
            mRenderLimitLinesBuffer[1] = l.limit

            // Converts the buffer from chart values to pixels in place, so buffer[1] now holds the
            // line's screen y.
            mTrans.pointValuesToPixel(mRenderLimitLinesBuffer)
            mRenderLimitLines.moveTo(mViewPortHandler.contentLeft(), mRenderLimitLinesBuffer[1])
            mRenderLimitLines.lineTo(mViewPortHandler.contentRight(), mRenderLimitLinesBuffer[1])
            ctx.drawPath(mRenderLimitLines, mLimitLinePaint)
            // Clearing the shared path stops the next line from redrawing this one.
            mRenderLimitLines.reset()
            val label: String? = l.label

            // The paint is reconfigured for text here. That is why the stroke settings are set
            // again at the top of each loop pass.
            if (!label.isNullOrEmpty()) {
                val xOffset: Float = Utils.convertDpToPixel(4f) + l.xOffset

                mLimitLinePaint.style = l.textStyle
                mLimitLinePaint.pathEffect = null
                mLimitLinePaint.color = l.textColor
                mLimitLinePaint.typeface = l.typeface
                mLimitLinePaint.strokeWidth = 0.5f
                mLimitLinePaint.textSize = l.textSize

                val labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label)
                val labelLineWidth = Utils.calcTextWidth(mLimitLinePaint, l.label)
                // The vertical distance from the line to the label's far edge: line width plus
                // text height plus the label's own offset.
                val yOffset: Float = l.lineWidth + labelLineHeight + l.yOffset

                val position: LimitLine.LimitLabelPosition = l.labelPosition

                val left = xOffset + mViewPortHandler.offsetLeft()
                // Example: line at y 300, width 1, text height 20 and no extra offset give a
                // yOffset of 21. The label baseline sits at 299, just above the line, and the box
                // runs from 279 to 299, grown by the vertical padding on both sides.
                if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {
                    mLimitLinePaint.textAlign = Paint.Align.LEFT

                    val pathBg = Path()
                    val rect = RectF(
                        left - paddingHoriz,
                        mRenderLimitLinesBuffer[1] - yOffset - paddingVert,
                        left + labelLineWidth + paddingHoriz,
                        mRenderLimitLinesBuffer[1] - yOffset + labelLineHeight + paddingVert
                    )
                    pathBg.addRoundRect(rect, cornerRadii, Path.Direction.CW)
                    ctx.drawPath(pathBg, backgroundPaint)

                    ctx.drawText(
                        label,
                        xOffset + mViewPortHandler.contentLeft(),
                        mRenderLimitLinesBuffer[1] - yOffset + labelLineHeight,
                        mLimitLinePaint
                    )
                } else if (position == LimitLine.LimitLabelPosition.LEFT_BOTTOM) {
                    mLimitLinePaint.textAlign = Paint.Align.LEFT

                    val pathBg = Path()
                    val rect = RectF(
                        left - paddingHoriz,
                        mRenderLimitLinesBuffer[1] + yOffset - labelLineHeight - paddingVert,
                        left + labelLineWidth + paddingHoriz,
                        mRenderLimitLinesBuffer[1] + yOffset + paddingVert
                    )
                    pathBg.addRoundRect(rect, cornerRadii, Path.Direction.CW)
                    ctx.drawPath(pathBg, backgroundPaint)

                    ctx.drawText(
                        label,
                        xOffset + mViewPortHandler.offsetLeft(),
                        mRenderLimitLinesBuffer[1] + yOffset,
                        mLimitLinePaint
                    )
                }
            }
            // Undoes this line's clip before the next line is processed.
            ctx.restoreToCount(clipRestoreCount)
        }
    }
}
