/*
 * Draws a drag shadow as a plain rectangle of the given width and height. shadowPaint is lateinit,
 * so it must be assigned before the system draws the shadow. The float sizes are truncated to
 * whole pixels.
 */
package com.jalbenex.core.platform.view.draggesture

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.view.View

class TransferDragShadowBuilder : View.DragShadowBuilder() {

    var height: Float = 0f

    var width: Float = 0f

    lateinit var shadowPaint: Paint

    override fun onDrawShadow(canvas: Canvas) {
        canvas.drawRect(Rect(0, 0, width.toInt(), height.toInt()), shadowPaint)
    }

    override fun onProvideShadowMetrics(size: Point, touch: Point) {
        size.set(width.toInt(), height.toInt())
        // Touch point sits at the bottom centre of the shadow
        touch.set(width.toInt() / 2, height.toInt())
    }
}
