package com.jalbenex.designsystem.electrum.molecules.input

import android.view.View
import com.airbnb.lottie.LottieAnimationView

internal class ElectrumInputIconClickListener(
    private val onClick: () -> Unit,
    private val animator: LottieAnimationView
) : View.OnClickListener {
    /**
     * Runs the caller's onClick first, then chooses the animator calls from whether the animation is running.
     */
    override fun onClick(v: View?) {
        onClick.invoke()
        when (animator.isAnimating) {
            true -> {
                animator.pauseAnimation()
                animator.reverseAnimationSpeed()
                animator.resumeAnimation()
            }

            false -> animator.playAnimation()
        }
    }
}
