/*
 * Draws a dark overlay on top of the image, cuts a transparent hole matching the holeRect of a
 * linked OverlayScanHoleView, and outlines that hole with a faint ring and brand-colored progress
 * arcs. setHoleView must be called before anything beyond the image is drawn. On every draw,
 * onDraw reads holeRect, isCircleHole and progressSpringFloat from the linked view. The CLEAR pass
 * erases pixels inside the hole shape, so content behind this view shows through the opening.
 */
package com.jalbenex.core.platform.view.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.designsystem.R

internal class OverlayHoleImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var holeView: OverlayScanHoleView? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val segmentPath = Path()
    private val tailSegmentPath = Path()
    private val holeBounds = RectF()

    init {
        // The hardware layer keeps the CLEAR xfermode erasing inside this view's own offscreen
        // layer rather than punching through the window.
        setLayerType(LAYER_TYPE_HARDWARE, paint)
    }

    fun setHoleView(holeView: OverlayScanHoleView) {
        this.holeView = holeView
    }

    // Converts fractions of the path length into distances and writes that stretch into destPath,
    // which is reset first. For example, on a path 400 long, fractions 0.1 to 0.3 give the segment
    // from 40 to 120.
    private fun Path.extractSegment(
        destPath: Path,
        startFraction: Float,
        endFraction: Float
    ): Path {
        destPath.reset()
        val pm = PathMeasure(this, false)
        pm.getSegment(startFraction * pm.length, endFraction * pm.length, destPath, true)
        return destPath
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val holeView = holeView ?: return

        // A left edge of -1 marks the hole as not yet placed, so only the image is drawn.
        if (holeView.holeRect.left == -1f) return

        paint.xfermode = null
        paint.color = ContextCompat.getColor(context, R.color.black_alpha_60)
        paint.style = Paint.Style.FILL
        canvas.drawPaint(paint)

        val radius = context.dpToPixels(16f)
        // clearMode erases the overlay, and the image beneath it, inside the hole shape drawn
        // next.
        paint.xfermode = clearMode
        if (holeView.isCircleHole()) {
            canvas.drawOval(holeView.holeRect, paint)
        } else {
            canvas.drawRoundRect(holeView.holeRect, radius, radius, paint)
        }

        paint.xfermode = null
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = context.dpToPixels(6f)
        // The outline is inset by half the stroke width so the 6dp stroke lies entirely inside the
        // hole.
        holeBounds.set(
            holeView.holeRect.left + paint.strokeWidth / 2,
            holeView.holeRect.top + paint.strokeWidth / 2,
            holeView.holeRect.right - paint.strokeWidth / 2,
            holeView.holeRect.bottom - paint.strokeWidth / 2
        )
        path.reset()

        if (holeView.isCircleHole()) {
            path.addCircle(
                holeBounds.centerX(),
                holeBounds.centerY(),
                holeBounds.width() / 2,
                Path.Direction.CCW
            )
        } else {
            // The ring's corners use the cutout radius minus INSET, counted in pixels.
            path.addRoundRect(
                holeBounds,
                radius - INSET,
                radius - INSET,
                Path.Direction.CCW
            )
        }

        paint.color = ContextCompat.getColor(context, R.color.white_alpha_20)
        // The faint full ring is drawn first as a track, and the progress arcs are drawn over it.
        canvas.drawPath(path, paint)

        paint.color = ContextCompat.getColor(context, R.color.brand_primary)
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        // Progress of zero draws no arcs. Otherwise the head arc is centered at 0.09 of the path
        // and is as long as the progress. With progress 0.4, initialOffset is -0.11, so the arc
        // wraps: 0.89 to 1 is drawn, then 0 to 0.29.
        if (holeView.progressSpringFloat != 0f) {
            val initialOffset = .09f - holeView.progressSpringFloat / 2f
            val startOffset = if (initialOffset < 0f) {
                canvas.drawPath(path.extractSegment(segmentPath, initialOffset + 1f, 1f), paint)
                0f
            } else {
                initialOffset
            }

            val endOffset = 0.09f + holeView.progressSpringFloat / 2f
            canvas.drawPath(path.extractSegment(segmentPath, startOffset, endOffset), paint)

            // The tail arc has the same length but is centered at 0.59, half a path length from
            // the head. With progress 0.4 it spans 0.39 to 0.79.
            val tailSegmentStartOffset = .59f - holeView.progressSpringFloat / 2f
            val tailSegmentEndOffset = .59f + holeView.progressSpringFloat / 2f
            canvas.drawPath(
                path.extractSegment(tailSegmentPath, tailSegmentStartOffset, tailSegmentEndOffset),
                paint
            )
        }
    }

    companion object {
        /**
         * A single CLEAR xfermode is shared by every instance and swapped onto the paint only for
         * the cutout.
         */
        private val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        private const val INSET = 8
    }
}
