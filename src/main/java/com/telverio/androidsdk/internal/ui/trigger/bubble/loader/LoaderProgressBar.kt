/*
 * Draws a circular ring stroked with a sweep gradient, and turns it while loading. Setting colors
 * or strokeWidth invalidates the view, and onDraw rebuilds the shader from those fields on each
 * draw through configurePaint, so the gradient follows the current size and state. startAnimation
 * raises the animating flag, which switches the gradient to a fading tail, and starts an endless
 * linear turn whose updates write angle and post a redraw. resetAnimation cancels the turn,
 * restores the rest angle and redraws the solid gradient.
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

internal class LoaderProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Must hold at least one color: configurePaint reads the first entry.
     */
    var colors: IntArray = intArrayOf(
        Color.parseColor("#D9222D"),
        Color.parseColor("#FFA800")
    )

        set(value) {
            field = value
            invalidate()
        }

    /**
     * Zero until set, which Paint draws as a hairline.
     */
    var strokeWidth: Float = 0f

        set(value) {
            field = value
            invalidate()
        }

    private var animating: Boolean = false
    /**
     * Keyframes 0, 180 and 360 with a linear interpolator give one full turn every 3000 ms at
     * constant speed.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 180f, 360f)



    private val paint: Paint = Paint()
    private val bounds = RectF()

    /**
     * A sweep gradient starts at the three o'clock position, so -90 degrees puts its seam at the
     * top while resting.
     */
    private var angle: Float = -90f

    init {

        animator.addUpdateListener {
            angle = it.animatedValue as Float
            postInvalidate()
        }
        animator.interpolator = LinearInterpolator()
        animator.duration = 3000L
        animator.repeatCount = ValueAnimator.INFINITE
    }

    private fun configurePaint(paint: Paint) {

        // The local list shadows the property from here on, so the stops appended below change
        // only this copy.
        val colors = mutableListOf<Int>().apply {
            addAll(colors.toList())
        }

        val positions = mutableListOf<Float>()

        // While animating, the colors share 85% of the sweep and the tail fades to transparent
        if (animating) {

            if (colors.size > 1) {
                val colorSize = colors.size
                // Example: three colors get positions 0, 0.425 and 0.85; with the two transparent
                // stops added below, colors and positions both end with five entries, as
                // SweepGradient requires.
                positions.addAll((0 until colorSize).map { index -> index * 0.85f / (colorSize - 1) })
            } else {
                positions.add(0f)
            }

            positions.add(0.90000004f)
            positions.add(1f)
            colors.add(Color.TRANSPARENT)
            colors.add(Color.TRANSPARENT)
        } else {
            // Repeating the first color closes the ring without a seam and gives a single color
            // the two entries SweepGradient needs; null positions then spread them evenly.
            colors.add(colors[0])
        }


        // The centre uses integer division, so on odd sizes it sits half a pixel up and left.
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
        // Clearing the paint is harmless because onDraw sets shader, style and width again before
        // every draw.
        paint.reset()
        animator.cancel()
        angle = -90.toFloat()
        animating = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        configurePaint(paint)

        // The stroke is centred on the oval path, so insetting by half its width keeps the whole
        // ring inside the view.
        bounds.set(
            0 + strokeWidth / 2, 0 + strokeWidth / 2,
            width - strokeWidth / 2, height - strokeWidth / 2
        )

        // Rotating the canvas turns the gradient together with the oval, which is what makes the
        // tail spin.
        canvas.rotate(angle, width / 2.toFloat(), height / 2.toFloat())
        canvas.drawOval(bounds, paint)

    }

    companion object

}
