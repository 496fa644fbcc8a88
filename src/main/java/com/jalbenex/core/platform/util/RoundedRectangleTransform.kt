/*
 * Picasso transformation that redraws the image through a bitmap shader into a rounded rectangle
 * of the same size. The radius is part of the cache key, so each radius is cached separately.
 */
package com.jalbenex.core.platform.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class RoundedRectangleTransform(val radius: Float) : Transformation {

    override fun transform(source: Bitmap?): Bitmap {
        val roundedRectangle: Bitmap = Bitmap.createBitmap(source?.width ?: 0, source?.height ?: 0, source?.config
                ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(roundedRectangle)
        val paint = Paint()
        paint.isAntiAlias = true
        // CLAMP would stretch edge pixels, but none show because the rectangle exactly matches the
        // source bounds. Anti-aliasing smooths the curved corners.
        paint.shader = BitmapShader(source!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        canvas.drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
        source.recycle()
        return roundedRectangle
    }

    override fun key(): String {
        return "RoundedRectangleTransformation(radius=$radius)"
    }

}
