/*
 * Runs only ChangeBounds for 300 ms on an accelerate-decelerate curve, so views move and resize
 * without fading.
 */
package com.jalbenex.core.extension

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionSet

class NoFadeTransition : TransitionSet() {
    init {
        setDuration(300L)
        setOrdering(TransitionSet.ORDERING_TOGETHER)
        setInterpolator(AccelerateDecelerateInterpolator())
        addTransition(ChangeBounds())
    }
}
