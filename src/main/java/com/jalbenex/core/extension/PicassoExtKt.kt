/*
 * Extensions on a Picasso RequestCreator that either put a loaded bitmap into a TextView's
 * compound drawables or hand it to caller code without keeping it in the memory cache. Both
 * TextView loaders wrap the view in an anonymous Target, register it in pendingTargets before
 * calling into, and unregister it from whichever of the loaded or failed callbacks runs. A loaded
 * bitmap is wrapped in a BitmapDrawable and scaled by MappingManager before it is set. A failed
 * load leaves the TextView as it was.
 */
@file:JvmName("PicassoExtKt")

package com.jalbenex.core.extension

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.jalbenex.core.platform.util.MappingManager
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation

// Picasso holds its targets weakly; each target stays here until one of its callbacks runs.
internal val pendingTargets = mutableSetOf<Target>()

fun RequestCreator.loadLeftDrawable(textView: TextView) {
    val target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            pendingTargets.remove(this)
            val d = BitmapDrawable(textView.resources, bitmap)
            val drawable = MappingManager.scaleDrawable(d, textView.context)
            // Keeps the current top, right and bottom drawables and replaces only the left one.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    textView.compoundDrawables[1],
                    textView.compoundDrawables[2],
                    textView.compoundDrawables[3]
            )
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            pendingTargets.remove(this)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }
    }
    // Registered before into, because a cached image can be delivered during that call and the
    // callback then removes it.
    pendingTargets.add(target)
    into(target)
}

fun RequestCreator.loadRightDrawable(textView: TextView) {
    val target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            pendingTargets.remove(this)
            val d = BitmapDrawable(textView.resources, bitmap)
            val drawable = MappingManager.scaleDrawable(d, textView.context)
            // Sets all four positions, so any existing left, top or bottom drawable is cleared and
            // only the right one remains.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
            )
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            pendingTargets.remove(this)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }
    }
    pendingTargets.add(target)
    into(target)
}

fun RequestCreator.transformBitmap(onTransform: (Bitmap) -> Unit) {
    // NO_STORE keeps the result out of the memory cache and fetch loads without a target, so
    // onTransform is the only code that sees the bitmap.
    transform(object: Transformation {
        override fun transform(source: Bitmap): Bitmap {
            // Runs the caller's code on the decoded bitmap and returns the same instance, so the
            // image passes through unchanged.
            onTransform(source)
            return source
        }

        // Every transformation made here reports the same key.
        override fun key(): String = "tmp_share"

    }).memoryPolicy(MemoryPolicy.NO_STORE).fetch()
}
