package com.jalbenex.designsystem.electrum.molecules.input

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/**
 * Only the end event acts, reversing the animation speed; start, cancel and repeat do nothing.
 */
class ElectrumInputAnimationEndListener(
    private val animator: LottieAnimationView
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        animator.reverseAnimationSpeed()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
