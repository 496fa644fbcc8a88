/*
 * Picasso target that hands the loaded bitmap to onBitmapLoaded, which must be set before loading.
 * Failure and placeholder events are ignored, so a failed load gives no callback.
 */
package com.jalbenex.core.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class ToBitmapTarget : Target {

    lateinit var onBitmapLoaded: (Bitmap) -> Unit

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        onBitmapLoaded(bitmap!!)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) = Unit

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

}
