/*
 * A Picasso transformation that centre-crops the source to a square, releases it, and draws the
 * square through a clamped shader into a new bitmap, clipped to a rounded rectangle with the given
 * corner radius.
 */
package com.jalbenex.core.extension

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

internal class RoundedCornerTransform(private val radius: Float) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = source.width.coerceAtMost(source.height)

        // The offsets centre the crop on the longer side: 400x300 gives a size of 300 with x of 50
        // and y of 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return source itself when no crop is needed, so the source is recycled
        // only when a separate copy exists.
        if (squaredBitmap != source) {
            source.recycle()
        }

        val bitmap: Bitmap = Bitmap.createBitmap(size, size, source.config)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader: BitmapShader =
            BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.setShader(shader)
        paint.setAntiAlias(true)
        canvas.drawRoundRect(0F, 0F, size.toFloat(), size.toFloat(), radius, radius, paint)

        squaredBitmap.recycle()
        return bitmap
    }

    override fun key(): String {
        return "rounded"
    }
}
