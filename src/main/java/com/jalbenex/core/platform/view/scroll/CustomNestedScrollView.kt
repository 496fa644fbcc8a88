/*
 * A NestedScrollView that passes each scroll change to an optional listener and to a linked
 * FloatingActionPayment, and ignores touches above its content's visible top. The linked view's id
 * comes from the linkedFAP XML attribute at construction. It is resolved against the root view in
 * onAttachedToWindow, unless fap was already assigned. setFap can link a view by id at any time.
 */
package com.jalbenex.core.platform.view.scroll

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.button.FloatingActionPayment

class CustomNestedScrollView : NestedScrollView {

    var scrollViewListener: NestedScrollViewListener? = null
    var fap: FloatingActionPayment? = null
    /**
     * -1 means no linkedFAP id was given in XML.
     */
    private var linkedFapId = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
    }


    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.CustomScrollView)
        val id = typedArray.getResourceId(R.styleable.CustomScrollView_linkedFAP, -1)
        linkedFapId = id
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (fap == null && linkedFapId != -1) {
            setFap(linkedFapId)
        }
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        scrollViewListener?.onScrolled(this, x, y, oldx, oldy)
        // Passes whether more content lies below, plus the new and old vertical offsets.
        fap?.onScroll(canScrollVertically(1), y, oldy)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Ignore touches above the visible top of the content
        val pt = getChildAt(0)
        val r1 = Rect()
        val top = pt?.run {
            pt.getGlobalVisibleRect(r1)
            r1.top
        } ?: 0
        // A touch above the child's visible top returns false so this view does not handle it;
        // with no child, top is 0 and touches go through.
        if (top > ev.rawY) {
            return false
        }
        return super.onTouchEvent(ev)
    }

    fun setFap(fapId: Int) {
        // If no view in the hierarchy has that id, fap becomes null and scroll updates stop
        // reaching it.
        fap = rootView.findViewById(fapId)
    }
}
