/*
 * Turns the gesture hooks of OnSwipeTouchListener into settable lambdas: each overridden hook
 * calls its matching action, and an action left null makes that gesture do nothing. Each action is
 * read when its gesture fires, so actions can be reassigned at any time.
 */
package com.jalbenex.core.extension

import com.jalbenex.core.platform.util.OnSwipeTouchListener

class SwipeActionListener : OnSwipeTouchListener() {

    var onSwipeUpAction: (() -> Unit)? = null
    var onSwipeDownAction: (() -> Unit)? = null
    var onSingleTapAction: (() -> Unit)? = null
    var onSwipeLeftAction: (() -> Unit)? = null
    var onSwipeRightAction: (() -> Unit)? = null
    var onLongPressAction: (() -> Unit)? = null

    override fun onSingleTap() {
        onSingleTapAction?.invoke()
    }

    override fun onLongPressDetected() {
        onLongPressAction?.invoke()
    }

    override fun onSwipeUp() {
        onSwipeUpAction?.invoke()
    }

    override fun onSwipeLeft() {
        onSwipeLeftAction?.invoke()
    }

    override fun onSwipeRight() {
        onSwipeRightAction?.invoke()
    }

    override fun onSwipeDown() {
        onSwipeDownAction?.invoke()
    }

}
