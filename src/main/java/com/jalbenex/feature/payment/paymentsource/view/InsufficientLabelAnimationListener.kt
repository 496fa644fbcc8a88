/*
 * When the label's first animation ends, this starts a delayed fade-out of the insufficient label.
 * Removing the label is left to a second listener.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.widget.FrameLayout
import com.jalbenex.monolith.databinding.PaymentSourceInsufficientLabelBinding

class InsufficientLabelAnimationListener(
    private val binding: PaymentSourceInsufficientLabelBinding,
    private val layout: FrameLayout
) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Alpha goes from 1 to 0 over 500 ms after a 2000 ms delay, so the label is fully visible
        // for 2 s and gone by 2.5 s.
        ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0f).apply {
            duration = 500L
            startDelay = 2000L
            addListener(
                InsufficientLabelFadeEndListener(
                    layout,
                    binding
                )
            )
            start()
        }
    }
}
