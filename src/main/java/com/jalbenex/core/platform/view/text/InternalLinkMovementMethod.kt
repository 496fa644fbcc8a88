/*
 * Catches finger lifts over URL spans in a TextView, turns the touch point into a text offset and
 * offers that span's URL to the callback; other events, and links the callback declines, go to
 * LinkMovementMethod.
 */
package com.jalbenex.core.platform.view.text

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A movement method that passes the clicked link to [onLinkClickedListener] and falls back to the
 * default handling when the listener does not consume it.
 */
class InternalLinkMovementMethod(
    private val onLinkClickedListener: (String) -> Boolean
) : LinkMovementMethod() {

    interface OnLinkClickedListener

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Touch coordinates are relative to the view; taking off padding and adding scroll
            // gives layout coordinates, so the line and offset lookups below find the character
            // actually under the finger.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = buffer.getSpans(
                off,
                off,
                URLSpan::class.java
            )

            if (links.isNotEmpty()) {
                // When several URL spans cover the offset, only the first returned is offered.
                val urlSpan = links[0]
                val url = urlSpan.url

                return if (!onLinkClickedListener(url)) {
                    super.onTouchEvent(widget, buffer, event)
                } else {
                    true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
