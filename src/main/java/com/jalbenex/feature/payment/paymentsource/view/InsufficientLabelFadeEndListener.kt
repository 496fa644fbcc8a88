/*
 * When the fade-out ends, removes the label's root view from its host FrameLayout, so the
 * invisible label no longer stays in the view tree.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout
import com.jalbenex.monolith.databinding.PaymentSourceInsufficientLabelBinding

class InsufficientLabelFadeEndListener(
    private val layout: FrameLayout,
    private val binding: PaymentSourceInsufficientLabelBinding
) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        layout.removeView(binding.root)
    }
}
