package com.jalbenex.designsystem.electrum.molecules.input

import android.view.View
import com.airbnb.lottie.LottieAnimationView

internal class ElectrumInputIconClickListener(
    private val onClick: () -> Unit,
    private val animator: LottieAnimationView
) : View.OnClickListener {
    /**
     * Runs the caller's onClick first, then chooses the animator calls from the result of s().
     */
    override fun onClick(v: View?) {
        onClick.invoke()
        when (animator.s()) {
            true -> {
                animator.w()
                animator.z()
                animator.y()
            }

            false -> animator.x()
        }
    }
}
