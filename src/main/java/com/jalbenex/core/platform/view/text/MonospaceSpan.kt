/*
 * Lays characters out in equal-width cells: getSize gives layout the span's total width and draw
 * paints each character in its cell, and both take the cell width from measureMaxCharWidth.
 */
package com.jalbenex.core.platform.view.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

import kotlin.math.roundToInt

/**
 * Draws every character centered in a cell as wide as the widest character of the span.
 */
class MonospaceSpan : ReplacementSpan() {

    /**
     * Fills widths, or a new array of end - start entries, with each character's advance and
     * returns the largest, rounded; for example 7.2, 11.6 and 9.0 give 12.
     */
    private fun measureMaxCharWidth(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        widths: FloatArray? = null
    ) = with(widths ?: FloatArray(end - start)) {
        paint.getTextWidths(text, start, end, this)
        fold(0F) { prev, next ->
            if (prev < next) next else prev
        }.roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        xStart: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The array is passed in so the per-character widths filled while measuring can be reused
        // for centering below.
        val charWidth = FloatArray(end - start)
        val maxCharWidth = measureMaxCharWidth(paint, text, start, end, charWidth)

        (0 until charWidth.size - 1).forEach { charIndex ->
            val center = (maxCharWidth - charWidth[charIndex]) / 2
            val charLowerIndex = start + charIndex
            // Each character starts at its cell offset plus half the spare width; with cell 12,
            // character width 8 and index 2 that is xStart + 24 + 2.
            canvas.drawText(
                text,
                charLowerIndex,
                charLowerIndex + 1,
                xStart + maxCharWidth * charIndex + center,
                y.toFloat(),
                paint
            )
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = with(fm) {
        // When metrics are requested they are filled from the paint, so the span keeps the normal
        // line height.
        this?.run(paint::getFontMetricsInt)
        // Counts the characters in the range, less a leading and a trailing newline, never below
        // zero; a 5-character range ending in a newline counts 4.
        val newLinesCount = (end - start).run {
            if (text[start] == '\n') minus(1) else this
        }.run {
            if (text[end - 1] == '\n') minus(1) else this
        }.run {
            if (this < 0) 0 else this
        }
        newLinesCount * measureMaxCharWidth(paint, text, 0, text.length)
    }

}
