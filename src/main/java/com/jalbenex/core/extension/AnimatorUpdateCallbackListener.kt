/*
 * Forwards each animation frame's ValueAnimator to updateCallback, which must be assigned before
 * the first update or the lateinit read throws.
 */
package com.jalbenex.core.extension

import android.animation.ValueAnimator

class AnimatorUpdateCallbackListener : ValueAnimator.AnimatorUpdateListener {

    lateinit var updateCallback: (ValueAnimator) -> Unit

    override fun onAnimationUpdate(animator: ValueAnimator) {
        updateCallback.invoke(animator)
    }
}
