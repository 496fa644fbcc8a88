/*
 * Draws a single-colour ring, grey by default, that turns with a fading tail while loading. onDraw
 * first loads color, strokeAlpha, stroke width and style into the paint; configurePaint then reads
 * the paint's colour back as the only gradient colour and installs a sweep shader, which decides
 * how the stroke is coloured. startAnimation and resetAnimation drive the animating flag and an
 * endless linear three-second turn, in the same way as the gradient loader.
 */
package com.telverio.androidsdk.internal.ui.trigger.bubble.loader

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

internal class LoaderViewedIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Unlike color, setting this does not invalidate, so a new width shows at the next redraw.
     */
    var strokeWidth = 4f
    var color = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Paint alpha, 0 to 255; it is written into the paint's color before configurePaint reads it,
     * so it carries into the gradient.
     */
    var strokeAlpha: Int = 250
    /**
     * At zero the ring is not rotated, so the gradient's seam stays at three o'clock while
     * resting.
     */
    private var angle = 0f
    private var animating: Boolean = false
    private val paint: Paint = Paint()
    private val bounds: RectF = RectF()
    /**
     * Created at construction after angle, which its update listener writes on every frame.
     */
    private val animator: ValueAnimator = createAnimator()

    private fun createAnimator() = ValueAnimator.ofFloat(0f, 180f, 360f).apply {
        addUpdateListener {
            angle = it.animatedValue as Float
            postInvalidate()
        }
        interpolator = LinearInterpolator()
        duration = 3000L
        repeatCount = ValueAnimator.INFINITE
    }

    private fun configurePaint(paint: Paint) {

        // Relies on onDraw having set the paint's color first; after resetAnimation's reset it
        // would otherwise read the default.
        val colors = mutableListOf<Int>(
            paint.color
        )

        val positions = mutableListOf<Float>()

        // While animating, the colors share 85% of the sweep and the tail fades to transparent
        if (animating) {

            if (colors.size > 1) {
                val colorSize = colors.size
                positions.addAll((0 until colorSize).map { index -> index * 0.85f / (colorSize - 1) })
            } else {
                // With the single colour this gives positions 0, 0.90000004 and 1 for colour,
                // transparent and transparent: the colour fades out over nine tenths of the turn
                // and the rest is clear.
                positions.add(0f)
            }

            positions.add(0.90000004f)
            positions.add(1f)
            colors.add(Color.TRANSPARENT)
            colors.add(Color.TRANSPARENT)
        } else {
            // Two equal stops make a solid ring and satisfy SweepGradient's two-colour minimum.
            colors.add(colors[0])
        }


        paint.shader = SweepGradient(
            (width / 2).toFloat(), (height / 2).toFloat(),
            colors.toIntArray(),
            if (positions.isEmpty()) null else positions.toFloatArray()
        )

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true

    }

    /** Starts turning the ring; a running animation is left as it is. */
    fun startAnimation() {
        if (animating) return
        animating = true
        animator.start()
    }

    fun resetAnimation() {
        // Clears colour, alpha and shader; onDraw sets them all again before drawing.
        paint.reset()
        animator.cancel()
        angle = 0f
        animating = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // These must be set before configurePaint, which takes its only colour from the paint.
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.alpha = strokeAlpha
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true

        configurePaint(paint)
        // Insetting by half the stroke keeps the whole ring inside the view's bounds.
        bounds.set(
            0 + strokeWidth / 2, 0 + strokeWidth / 2,
            width - strokeWidth / 2, height - strokeWidth / 2
        )

        // Turning the canvas by angle spins the fading tail around the centre.
        canvas.rotate(angle, width / 2f, height / 2f)
        canvas.drawOval(bounds, paint)

    }

    companion object

}
