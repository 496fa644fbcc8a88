/*
 * Runs endCallback when an animation ends; the callback must be assigned before then, or reading
 * the lateinit property throws.
 */
package com.jalbenex.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndCallbackListener : AnimatorListenerAdapter() {

    lateinit var endCallback: () -> Unit

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        endCallback.invoke()
    }
}
