/*
 * Scrolls a RecyclerView continuously by posting a repeating tick on the main looper, and each
 * tick shifts the content vertically by a fixed pixel offset. startAutoScroll and stopAutoScroll
 * switch the loop on and off. A touch listener pauses the movement while a finger is down and can
 * stop it entirely, and detaching from the window stops it too. Interval, offset and stop-on-touch
 * come from XML attributes, with code defaults.
 */
package com.jalbenex.core.platform.view.recycler

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R

class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
): RecyclerView(context, attrs, defStyle) {

    /**
     *
     * Private Variables
     *
     */
    private var autoScrolling: Boolean = false
    private var touching: Boolean = false

    /**
     * Milliseconds between ticks; with the default 20 and offset 1, the list moves about 50 pixels
     * per second.
     */
    private var autoScrollInterval = 20
    private var autoScrollOffset = 1
    private var stopOnTouch = true

    private val handler = Handler(Looper.getMainLooper())

    private val scrollRunnable = object : Runnable {
        override fun run() {
            // Skips the scroll while touched but keeps rescheduling, so movement resumes after the
            // finger lifts when stopOnTouch is false.
            if (!touching) scrollBy(0, autoScrollOffset)

            if (autoScrolling) handler.postDelayed(this, autoScrollInterval.toLong())
        }
    }

    /**
     *
     * Initializers
     *
     */

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollRecyclerView)

        // setup
        autoScrollInterval = attributes.getInt(R.styleable.AutoScrollRecyclerView_autoScrollInterval, autoScrollInterval)
        autoScrollOffset = attributes.getInt(R.styleable.AutoScrollRecyclerView_autoScrollOffset, autoScrollOffset)
        stopOnTouch = attributes.getBoolean(R.styleable.AutoScrollRecyclerView_autoScrollStopOnTouch, stopOnTouch)

        attributes.recycle()

        var shouldClick = false
        setOnTouchListener { view, event ->
            touching = true
            if(stopOnTouch) stopAutoScroll()

            when(event.action){
                MotionEvent.ACTION_DOWN -> shouldClick = true
                MotionEvent.ACTION_MOVE -> shouldClick = false
                MotionEvent.ACTION_UP -> {
                    if(shouldClick) view.performClick()
                    touching = false
                }
                MotionEvent.ACTION_CANCEL -> touching = false
            }

            // Returning false lets RecyclerView still receive the event, so dragging and flinging
            // keep working.
            return@setOnTouchListener false
        }

        addOnAttachStateChangeListener(object : OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(p0: View) {

            }

            override fun onViewDetachedFromWindow(p0: View) {
                // Removes pending ticks so the handler stops posting after the view is detached.
                stopAutoScroll()
            }
        })
    }

    /**
     *
     * Public Functions
     *
     */

    fun startAutoScroll() {
        // The guard keeps a second call from posting a second runnable, which would double the
        // scroll speed.
        if (!autoScrolling) {
            autoScrolling = true
            handler.post(scrollRunnable)
        }
    }

    fun stopAutoScroll() {
        // Clears the flag and drops any already posted tick.
        autoScrolling = false
        handler.removeCallbacks(scrollRunnable)
    }
}
