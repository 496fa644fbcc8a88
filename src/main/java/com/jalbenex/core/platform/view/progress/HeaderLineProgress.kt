package com.jalbenex.core.platform.view.progress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.designsystem.R

/**
 * A line progress drawn with a moving gradient
 */
class HeaderLineProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var lastTime = System.currentTimeMillis()
    private var elapsedTime = 0L
    var loading = false
        set(value) {
            // Resets only when it was previously off. The sweep then restarts from phase 0 and the
            // draw loop starts; setting true while already loading changes nothing.
            if (!field) {
                elapsedTime = 0
                postInvalidate()
            }
            field = value
        }

    private val gradientColors: IntArray = intArrayOf(
        context.getColorCompat(R.color.transparent),
        context.getColorCompat(R.color.blue_50_alpha_20),
        context.getColorCompat(R.color.brand_primary),
        context.getColorCompat(R.color.blue_50_alpha_20),
        context.getColorCompat(R.color.transparent)
    )

    init {
        setWillNotDraw(false)
        postInvalidate()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (loading) {
            // Increment the elapsed time by the time passed since onDraw was last called
            elapsedTime += System.currentTimeMillis() - lastTime
            lastTime = System.currentTimeMillis()

            // Set up the paint
            paint.style = Paint.Style.STROKE
            // The stroke is as thick as the view is tall.
            paint.strokeWidth = height.toFloat()

            // Desired duration of one cycle
            val l = 500

            // The width of start gradient at one end
            val startWidth = width / 2f

            // The width of start gradient at the opposite end
            val endWidth = width - startWidth

            // The phase of the animation, 0..2
            val phase = (elapsedTime / l.toFloat()) % 2

            // The x position of the start gradient at one end
            val startX = startWidth + endWidth * phase
            // The gradient spans 2 * startWidth, the full width, and MIRROR repeats it reflected
            // beyond that span. With width 400 and 250 ms elapsed: phase 0.5, startX 300, endXMax
            // 700.
            val endXMax = startX + startWidth * 2
            paint.shader = LinearGradient(
                startX,
                0f,
                endXMax,
                0f,
                gradientColors,
                null,
                Shader.TileMode.MIRROR
            )
            // Right half, from the centre to the right edge.
            canvas.drawLine(startWidth, 0f, width.toFloat(), 0f, paint)

            // The x position of the start gradient at the opposite end
            val oppositeStartX = startWidth - endWidth * phase
            val oppositeEndXMax = oppositeStartX + startWidth * 2
            paint.shader =
                LinearGradient(
                    oppositeStartX,
                    0f,
                    oppositeEndXMax,
                    0f,
                    gradientColors,
                    null,
                    Shader.TileMode.MIRROR
                )
            // Left half, mirroring the right one. In the same example oppositeStartX is 100, so
            // both gradients move outward from the centre.
            canvas.drawLine(startWidth, 0f, 0f, 0f, paint)
            // About 60 redraws per second. Once loading is false nothing is posted, so the loop
            // stops.
            postInvalidateDelayed(16)
        }
    }

    companion object
}
