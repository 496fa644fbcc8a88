/*
 * Shows one Lottie animation that loops a loading segment, then plays a success or fail segment
 * and runs a callback when that segment ends. Public methods set animState and seek the animation;
 * the update listener reads animState on each frame to loop or pause. When
 * isAnimationDurationScaleEnabled is false, no listener is attached, playFromFrame does nothing,
 * and result callbacks run at once.
 */
package com.jalbenex.core.platform.view.misc

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.jalbenex.core.R
import com.jalbenex.core.extension.isAnimationDurationScaleEnabled

class FailOrSuccessAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Segments of the one Lottie composition as (start, end) frames; the listener compares the
         * current frame against each end.
         */
        private val loadingRange = Pair(0, 66)
        private val successRange = Pair(66, 197)
        private val failRange = Pair(198, 329)

        private fun onAnimationUpdate(view: FailOrSuccessAnimView, animation: ValueAnimator) {
            val frame = view.lottieAnimation.frame
            when (view.animState) {
                AnimState.LOADING -> {
                    // Loop the loading segment until a result is requested
                    if (frame >= loadingRange.second)
                        view.playFromFrame(loadingRange.first)
                }
                AnimState.SUCCESS -> {
                    // Pauses on reaching the segment end, then runs the callback passed to
                    // playSuccess, if any.
                    if (frame >= successRange.second) {
                        view.lottieAnimation.pauseAnimation()
                        view.successCallback?.invoke()
                    }
                }
                AnimState.FAIL -> {
                    if (frame >= failRange.second) {
                        view.lottieAnimation.pauseAnimation()
                        view.failCallback?.invoke()
                    }
                }
            }
        }
    }

    private var animState: AnimState = AnimState.LOADING
        set(value) {
            field = value
        }
    /**
     * Looked up by id on each access, so it only resolves after init has inflated the layout.
     */
    private val lottieAnimation: LottieAnimationView
        get() = findViewById(R.id.fail_or_success_lottie)

    private var successCallback: (() -> Unit)? = null
    private var failCallback: (() -> Unit)? = null

    enum class AnimState {
        LOADING, FAIL, SUCCESS
    }

    init {
        View.inflate(context, R.layout.fail_or_success_anim_view, this)
        if (isAnimationDurationScaleEnabled(context)) {
            // Looping and result callbacks depend on this listener; the else branch only starts
            // playback.
            lottieAnimation.addAnimatorUpdateListener { onAnimationUpdate(this, it) }
        } else {
            lottieAnimation.playAnimation()
        }
    }

    fun playFromFrame(frame: Int) {
        if (!isAnimationDurationScaleEnabled(context))
            return
        lottieAnimation.playAnimation()
        lottieAnimation.frame = frame
        lottieAnimation.resumeAnimation()
    }

    fun showLoading() {
        animState = AnimState.LOADING
        playFromFrame(loadingRange.first)
    }

    fun playFail(onAnimationEnd: (() -> Unit)? = null) {
        animState = AnimState.FAIL
        if (!isAnimationDurationScaleEnabled(context)) {
            onAnimationEnd?.invoke()
        } else {
            failCallback = onAnimationEnd
            // Start frame is the current frame offset by failRange.first, e.g. frame 30 of the
            // loading loop starts at 228.
            playFromFrame(lottieAnimation.frame + failRange.first)
        }
    }

    fun playSuccess(onAnimationEnd: (() -> Unit)? = null) {
        animState = AnimState.SUCCESS
        if (!isAnimationDurationScaleEnabled(context)) {
            onAnimationEnd?.invoke()
        } else {
            successCallback = onAnimationEnd
            // Offset by successRange.first + 1, e.g. frame 30 starts at 97.
            playFromFrame(lottieAnimation.frame + successRange.first + 1)
        }
    }
}
