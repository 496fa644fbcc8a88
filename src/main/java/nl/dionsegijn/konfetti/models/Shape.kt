package nl.dionsegijn.konfetti.models

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable

interface Shape {

    fun draw(canvas: Canvas, paint: Paint, size: Float)

    object Square : Shape {
        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            canvas.drawRect(0f, 0f, size, size, paint)
        }
    }

    class Rectangle : Shape {
        /**
         * With the default ratio of 0 the rectangle has zero height. Example: size 10 and ratio
         * 0.5 give height 5 and top 2.5.
         */
        var ratio = 0f
        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            val height = size * ratio
            val top = (size - height) / 2f
            canvas.drawRect(0f, top, size, top + height, paint)
        }
    }

    object Circle : Shape {
        /**
         * Circle is a single object, so this RectF is shared by every draw call and reset on each
         * one.
         */
        val oval = RectF()
        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            oval.set(0f, 0f, size, size)
            canvas.drawOval(oval, paint)
        }
    }

    data class DrawableShape(val drawable: Drawable, val tint: Boolean) : Shape {
        private val ratio: Float

        init {
            ratio = getDrawableAspectRatio(drawable)
        }

        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            if (tint) {
                // Tint the drawable with the same color as what we use for shape
                drawable.setColorFilter(paint.color, PorterDuff.Mode.SRC_IN)
            } else {
                // Instead of tinting, just update the alpha with the picked color
                drawable.alpha = paint.alpha
            }
            // toInt truncates. Example: ratio 0.5 and size 15 give height 7, top 4 and bounds 0,4
            // to 15,11.
            val height = (ratio * size).toInt()
            val top = ((size - height) / 2f).toInt()
            drawable.setBounds(0, top, size.toInt(), top + height)
            drawable.draw(canvas)
        }

        /**
         * Get the drawable aspect ratio of:
         *  - height / width
         *  - default (no intrinsic height and no intrinsic width) = square (ratio = 1.0)
         *  - error (only one of intrinsic height or width known) = return 0
         */
        private fun getDrawableAspectRatio(drawable: Drawable): Float {
            return if (drawable.intrinsicHeight == -1 && drawable.intrinsicWidth == -1) {
                1f
            } else if (drawable.intrinsicHeight == -1 || drawable.intrinsicWidth == -1) {
                // A zero ratio makes draw use zero height, so the drawable gets empty bounds.
                0f
            } else {
                drawable.intrinsicHeight / drawable.intrinsicWidth.toFloat()
            }
        }
    }

    companion object {
        @JvmField
        val square = Square
        @JvmField
        val circle = Circle
    }
}
