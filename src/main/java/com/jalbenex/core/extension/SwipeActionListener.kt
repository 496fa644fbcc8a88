package com.jalbenex.core.extension

import com.jalbenex.core.platform.util.OnSwipeTouchListener

/**
 * Every action is optional, and a gesture whose mapped action is null does nothing.
 */
class SwipeActionListener : OnSwipeTouchListener() {

    var onSwipeUpAction: (() -> Unit)? = null
    var onSwipeDownAction: (() -> Unit)? = null
    var onSingleTapAction: (() -> Unit)? = null
    var onSwipeLeftAction: (() -> Unit)? = null
    var onSwipeRightAction: (() -> Unit)? = null
    var onLongPressAction: (() -> Unit)? = null

    override fun onSingleTap() {
        onSwipeUpAction?.invoke()
    }

    override fun onLongPress() {
        onSwipeDownAction?.invoke()
    }

    override fun onSwipeUp() {
        onSwipeLeftAction?.invoke()
    }

    override fun onSwipeLeft() {
        onSwipeRightAction?.invoke()
    }

    override fun onSwipeRight() {
        onLongPressAction?.invoke()
    }

    override fun onSwipeDown() {
        onSingleTapAction?.invoke()
    }

}
