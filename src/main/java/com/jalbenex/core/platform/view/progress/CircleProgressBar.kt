/*
 * Draws a circular progress ring: a full background ring with a front arc on top. The front arc is
 * either sized by a percent or, when indeterminate, is a fixed 85° arc turned by a looping
 * animator. init sets up both paints once, and setPercent, setColors and setBorderWidth change
 * state that onDraw reads on every frame.
 */
package com.jalbenex.core.platform.view.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.designsystem.R
import kotlin.math.min

/**
 * A circle progress bar
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var backColor = context.getColorCompat(R.color.background_highlight_z1)
    private var frontColor = context.getColorCompat(R.color.brand_primary)
    private val frontPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var percent = 0F
    /**
     * onDraw also uses this value to inset the arc bounds on every side, which leaves room for the
     * half of the stroke that lies outside the path.
     */
    private var strokeWidth = context.dpToPixelsInt(2).toFloat()
    private var arcRect = RectF()
    /**
     * Length in degrees of the spinning arc; init sets it to 85.
     */
    private var indeterminateSweep = 0f
    private var indeterminate = false
    private var animator : ValueAnimator? = null
    /**
     * Start angle of the spinning arc; the animator writes it and onDraw reads it.
     */
    private var animatedAngle = 0F

    init {
        frontPaint.color = frontColor
        frontPaint.style = Paint.Style.STROKE
        frontPaint.strokeWidth = strokeWidth
        backPaint.color = backColor
        backPaint.style = Paint.Style.STROKE
        backPaint.strokeWidth = strokeWidth
        indeterminateSweep = 85f
    }

    /**
     * Cancels a running spin, then animates animatedAngle linearly from 0 to 360 over 500 ms and
     * redraws on every frame. The end listener calls startSpin again, so the rotation loops.
     */
    private fun startSpin() {
        if (animator != null && animator!!.isRunning)
            animator?.cancel()
        animator = ValueAnimator.ofFloat(0.0f, 360f)
        animator?.duration = 500
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener {
            this@CircleProgressBar.animatedAngle = it.animatedValue as Float
            this@CircleProgressBar.invalidate()
        }
        animator?.start()
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                this@CircleProgressBar.startSpin()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring fits a centered square whose side is min(width, height), inset by strokeWidth.
        // For a 200×100 view with a 4 px stroke, the arc bounds run from x 54 to 146 and from y 4
        // to 96.
        val measuredWidth = min(width, height).toFloat()
        val measuredHeight = min(width, height).toFloat()
        arcRect.left = width/2 - measuredWidth/2+strokeWidth
        arcRect.top = height/2 - measuredHeight/2+strokeWidth
        arcRect.right = arcRect.left + measuredWidth - 2*strokeWidth
        arcRect.bottom = arcRect.top + measuredHeight - 2*strokeWidth
        // In Android's angle convention, 270° is the top of the circle and positive sweeps go
        // clockwise.
        canvas.drawArc(arcRect, 270F, 360F, false, backPaint)

        if (indeterminate) {
            canvas.drawArc(arcRect, this.animatedAngle, this.indeterminateSweep, false, frontPaint)
        } else {
            // A percent of 0..100 maps to 0..360°; for example, 25 gives a 90° arc from 12 to 3
            // o'clock.
            canvas.drawArc(arcRect, 270F, 3.6f * percent, false, frontPaint)
        }
    }

    /**
     * width is in dp. Like setColors, this does not invalidate, so the change shows on the next
     * draw.
     */
    fun setBorderWidth(width: Int) {
        frontPaint.strokeWidth = context.dpToPixelsInt(width).toFloat()
        backPaint.strokeWidth = context.dpToPixelsInt(width).toFloat()
    }

    /**
     * Changes the paints directly; the backColor and frontColor fields keep their initial values.
     */
    fun setColors(backColor: Int, frontColor: Int) {
        frontPaint.color = frontColor
        backPaint.color = backColor
    }

    /**
     * Out-of-range values are clamped: 150 draws the full ring, and -5 draws no front arc.
     */
    fun setPercent(percent: Float) {
        // limit percent from 0 to 100
        this.percent = percent.coerceIn(0.0f, 100.0f)
        // invalidate draw view
        invalidate()
    }
}
