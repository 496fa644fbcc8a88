/*
 * Span that draws and measures its text with a fixed typeface and text size, faking any bold or
 * italic that the paint's previous typeface had but the new one lacks.
 */
package com.jalbenex.core.platform.view.misc

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import com.jalbenex.core.platform.util.MappingManager

class CustomTypefaceSpan(
    private val typeface: Typeface,
    textSize: Float
) : TypefaceSpan("") {

    private var textSize = MappingManager.dpToPx(textSize)

    private fun applyToPaint(paint: Paint, tf: Typeface) {
        var oldStyle = paint.typeface?.style ?: Typeface.NORMAL

        // Style bits the old typeface had and tf lacks: old BOLD_ITALIC (3) with tf BOLD (1) gives
        // 2, so only italic is faked with a skew.
        val fakeStyle: Int = oldStyle and tf.getStyle().inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.textSize = textSize.toFloat()
        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyToPaint(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyToPaint(paint, typeface)
    }
}
