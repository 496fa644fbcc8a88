/*
 * Crops each bitmap Picasso decodes to cropCoordinate, which must be set before loading. The
 * source is recycled only when cropping returned a different bitmap.
 */
package com.jalbenex.core.extension

import android.graphics.Bitmap
import com.jalbenex.core.platform.util.CropCoordinate
import com.squareup.picasso.Transformation

class CropTransformation : Transformation {

    lateinit var cropCoordinate: CropCoordinate

    override fun transform(source: Bitmap): Bitmap {
        val result = source.cropToCoordinate(cropCoordinate)
        if (result != source) source.recycle()
        return result
    }

    override fun key(): String {
        return "crop"
    }
}
