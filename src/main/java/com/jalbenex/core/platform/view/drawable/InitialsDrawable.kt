/*
 * Draws a circle filled with the background color, as large as the smaller half of its bounds
 * allows, then centers the initials on it in the text color. Both passes share one Paint, so draw
 * sets color, alpha and text size again each time. The alpha given to setAlpha is kept apart and
 * scales both colors.
 */
package com.jalbenex.core.platform.view.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import kotlin.math.min

/**
 * A [Drawable] which displays initials inside a filled circle.
 */
class InitialsDrawable(
    private val initials: String,
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int,
    private val typeface: Typeface
) : Drawable() {

    private val paint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        this.typeface = typeface
    }

    /**
     * Kept separately because setting paint.color in draw also replaces paint.alpha.
     */
    private var paintAlpha = 255

    override fun draw(canvas: Canvas) = with(canvas) {
        paint.color = backgroundColor
        // Scales the color's own alpha: an opaque color with paintAlpha 128 gives 255 * 128 / 255
        // = 128.
        paint.alpha = paint.alpha * paintAlpha / 255
        // For bounds of 100 x 60 the radius is min(50, 30) = 30, so the circle fits the shorter
        // side.
        val radius = min(bounds.width() / 2f, bounds.height() / 2f)
        drawCircle(bounds.width() / 2f, bounds.height() / 2f, radius, paint)

        // A radius of 30 gives a text size of 24.
        paint.textSize = radius * 0.8f
        paint.color = textColor
        paint.alpha = paint.alpha * paintAlpha / 255
        paint.textAlign = Paint.Align.CENTER
        val textBounds = Rect()
        paint.getTextBounds(initials, 0, initials.length, textBounds)
        // exactCenterY is negative for glyphs above the baseline, so subtracting it moves the
        // baseline down until the glyphs' box is centered vertically.
        drawText(
            initials,
            bounds.width() / 2f,
            bounds.height() / 2f - textBounds.exactCenterY(),
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent because the corners outside the circle stay transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

}
