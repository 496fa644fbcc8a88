/*
 * Runs as a Picasso transformation: the centred square is cut from the source, drawn through a
 * BitmapShader as a filled circle on a new bitmap, and every intermediate bitmap is recycled. A
 * constant key makes every instance produce the same cache key.
 */
package com.jalbenex.core.platform.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops the picture to the centred square of its smaller side and draws it as a circle.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // Falls back to ARGB_8888 when the source reports no config, which also keeps transparency
        // outside the circle.
        val config = source.config ?: Bitmap.Config.ARGB_8888
        // Example: a 400x300 source gives size 300, x 50 and y 0, so 50 pixels are cut on the left
        // and right.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap may hand back the source itself when nothing is cropped.
        if (squared != source) {
            source.recycle()
        }

        val circle = Bitmap.createBitmap(size, size, config)
        val canvas = Canvas(circle)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        // The circle is already drawn into its own bitmap, so the square is no longer needed.
        squared.recycle()
        return circle
    }

    override fun key(): String = "circle"
}
