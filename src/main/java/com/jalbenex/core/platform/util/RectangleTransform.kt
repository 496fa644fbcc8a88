/*
 * Picasso transformation that places the image on a white circle whose diameter is the width plus
 * 20 percent, with the image centered vertically.
 */
package com.jalbenex.core.platform.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.squareup.picasso.Transformation

class RectangleTransform : Transformation {

    private val ratio = 0.2f

    override fun transform(bitmap: Bitmap): Bitmap {
        // Both sides of the new bitmap come from the width. A 100x60 image gives a 120x120 bitmap,
        // drawn at x=10 and y=60-30=30.
        val targetBitmap = Bitmap.createBitmap((bitmap.width + bitmap.width * ratio).toInt(), (bitmap.width + bitmap.width * ratio).toInt(), Bitmap.Config.ARGB_8888)

        val canvas = Canvas(targetBitmap)
        val paint = Paint()
        paint.color = Color.WHITE
        canvas.drawCircle((bitmap.width + bitmap.width * ratio) / 2, (bitmap.width + bitmap.width * ratio) / 2, (bitmap.width + bitmap.width * ratio) / 2, paint)
        canvas.drawBitmap(bitmap, bitmap.width * (ratio / 2), ((bitmap.width + bitmap.width * ratio) / 2) - (bitmap.height / 2), null)
        // The source is recycled once it is drawn, because a new bitmap is returned in its place.
        bitmap.recycle()

        return targetBitmap
    }

    override fun key(): String {
        return "rectangle"
    }
}
