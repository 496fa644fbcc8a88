/*
 * Turns raw touch events on a view into callbacks for swipes in four directions, long press and
 * single tap, which subclasses override. onTouch passes every event to one GestureDetector, and
 * its inner listener measures each fling and picks a direction. The detector is built once per
 * instance in init, so its gesture state stays with this listener.
 */
package com.jalbenex.core.platform.util

import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener : View.OnTouchListener {
    companion object {}

    private lateinit var gestureDetector: GestureDetector

    init {
        @Suppress("DEPRECATION")
        gestureDetector = GestureDetector(GestureListener())
    }

    open fun onLongPressDetected() {
    }

    open fun onSwipeUp() {
    }

    open fun onSwipeLeft() {
    }

    open fun onSwipeRight() {
    }

    open fun onSwipeDown() {
    }

    open fun onSingleTap() {
    }


    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : SimpleOnGestureListener() {

        /**
         * Returning true claims the down event, so onTouch reports it handled and the view keeps
         * getting the move and up events that later fling or tap detection needs.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(motionEvent1: MotionEvent?, motionEvent2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            motionEvent1 ?: return false

            // the delta X and Y between the two events
            val deltaX = motionEvent2.x - motionEvent1.x
            val deltaY = motionEvent2.y - motionEvent1.y

            // The larger axis wins. For example, dx=-150 and dy=40 is horizontal, so a speed over
            // 100 calls onSwipeLeft. A horizontal fling that misses the threshold returns false
            // and never tests the vertical axis.
            if (isHorizontal(deltaX, deltaY)) {
                // check if the swipe meet the threshold
                return if (isSwipeThresholdMet(deltaX, velocityX)) {
                    if (deltaX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                    true
                } else {
                    false
                }
            }

            // the swipe is vertical so check the threshold and the call the right direction handlers
            if (isSwipeThresholdMet(deltaY, velocityY)) {
                if (deltaY > 0) {
                    onSwipeDown()
                } else {
                    onSwipeUp()
                }
                return true
            }
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            onLongPressDetected()
            super.onLongPress(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        private fun isHorizontal(deltaX: Float, deltaY: Float) = abs(deltaX) > abs(deltaY)

        /**
         * Both distance and speed must be strictly greater than 100 in absolute value, so a move
         * of exactly 100 pixels fails.
         */
        private fun isSwipeThresholdMet(delta: Float, velocity: Float) = abs(delta) > 100 && abs(velocity) > 100
    }
}
