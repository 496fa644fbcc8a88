/*
 * ViewPager whose swiping can be switched off: while swipeLocked is true it reports no horizontal
 * scroll, intercepts no touches and consumes none.
 */
package com.jalbenex.core.platform.view.misc

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Read only by the touch and scroll overrides below; setting it does not change the current
     * page.
     */
    var swipeLocked = false

    override fun canScrollHorizontally(direction: Int): Boolean {
        return !swipeLocked && super.canScrollHorizontally(direction)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return !swipeLocked && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !swipeLocked && super.onTouchEvent(event)
    }
}
