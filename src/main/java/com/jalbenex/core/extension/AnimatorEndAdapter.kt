/*
 * An animator listener whose end callback only delegates to the base adapter, adding no behavior
 * of its own.
 */
package com.jalbenex.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndAdapter : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
