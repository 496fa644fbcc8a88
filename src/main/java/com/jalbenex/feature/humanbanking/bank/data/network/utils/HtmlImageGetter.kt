/*
 * Supplies images to Html.fromHtml for a TextView. Each call returns an empty placeholder at once,
 * then loads the bitmap with Picasso on an IO coroutine. It scales the bitmap to fit the screen
 * width minus 64dp and hands it to the placeholder. Reassigning the text on the main thread then
 * makes the TextView redraw with the loaded image.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getScreenWidth
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
  private val context: Context,
  private val htmlTextView: TextView
) : Html.ImageGetter {

  override fun getDrawable(url: String?): Drawable {
    val holder = BitmapDrawablePlaceHolder(context.resources, null)
    if (url != null) {
      // The coroutine runs in a new scope that no lifecycle cancels. runCatching swallows any load
      // or sizing failure, which leaves the placeholder empty with zero bounds.
      CoroutineScope(Dispatchers.IO).launch {
        runCatching {
          val bitmap = Picasso.get().load(url).get()
          val drawable = BitmapDrawable(context.resources, bitmap)
          val maxSize = getScreenWidth(context) - context.dpToPixelsInt(64)
          // URLs that contain "Brand" and end in email_signature.png get a fixed 24dp width. All
          // other images are shrunk by fitWidth.
          val drawableWidth =
            if (url.contains("Brand") &&
              url.endsWith("email_signature.png")
            ) {
              context.dpToPixelsInt(24)
            } else {
              fitWidth(
                width = drawable.intrinsicWidth,
                maxWidth = maxSize
              )
            }
          // The height keeps the aspect ratio. For example, a 400x200 image fitted to width 300
          // gives factor 2.0 and height 150.
          val factor = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
          val drawableHeight = (drawableWidth / factor).toInt()
          drawable.setBounds(0, 0, drawableWidth, drawableHeight)

          holder.setDrawable(drawable)
          // The TextView lays out the image span by the holder's bounds, not the inner drawable's,
          // so both need the same size.
          holder.setBounds(0, 0, drawableWidth, drawableHeight)
          withContext(Dispatchers.Main) {
            // Assigning the same text again forces a fresh layout that picks up the new bounds.
            htmlTextView.text = htmlTextView.text
          }
        }
      }
    }
    return holder
  }

  // Shrinks the width by 10% steps until it fits within maxWidth
  private fun fitWidth(width: Int, maxWidth: Int): Int =
    if (width > maxWidth) {
      // For example, width 1000 with maxWidth 800 becomes 900, then 810, then 729, which fits.
      fitWidth(
        width = (width * 0.9).toInt(),
        maxWidth = maxWidth
      )
    } else {
      width
    }

  /**
   * Wraps a null bitmap. It draws nothing until setDrawable supplies the real image, and then
   * draws that image with anti-aliasing turned on.
   */
  class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
    private var drawable: Drawable? = null
    override fun draw(canvas: Canvas) {
      drawable?.let {
        setAntiAlias(true)
        it.draw(canvas)
      }
    }

    fun setDrawable(drawable: Drawable) {
      this.drawable = drawable
    }
  }
}
