/*
 * Counts a TextView's amount from one value to another and can vibrate at the same time.
 * animateBalance formats each animated value through MappingManager. setAndStartCounterValue then
 * adds an end listener that writes the exact target text and starts the animator. vibrate runs on
 * its own, with no link to the animation's timing.
 */
package com.jalbenex.core.platform.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.jalbenex.core.extension.isEven

class AnimAmountUtil {

    companion object {

        @JvmStatic
        fun animateBalance(
            balanceTextView: TextView,
            from: Float,
            to: Float,
            animateCents: Boolean,
            vibration: Boolean,
            context: Context,
            duration: Long = 1200L,
        ) {
            val animator = ValueAnimator.ofFloat(from, to)

            animator.addUpdateListener {
                val n = it.animatedValue as Float

                // Without animateCents, frames show whole units only. For example, 12.75 shows as
                // 12.0, and -3.4 shows as -3.0, because Kotlin's % keeps the sign of the dividend.
                balanceTextView.text = if (animateCents) {
                    MappingManager.formatAmount(
                        context,
                        MappingManager.formatAmountDecimal(n),
                        balanceTextView.textSize,
                    )
                } else {
                    // Cents are only shown once the animation has reached its end
                    MappingManager.formatAmount(
                        context,
                        MappingManager.formatAmountDecimal(if (it.animatedFraction == 1F) n else n - n % 1),
                        balanceTextView.textSize,
                    )
                }
            }

            // This text is built once from to, so the view ends on the exact target even if the
            // last frame lands elsewhere.
            val textOnAnimationEnd = MappingManager.formatAmount(context, MappingManager.formatAmountDecimal(to), balanceTextView.textSize).toString()
            setAndStartCounterValue(animator, duration, balanceTextView, textOnAnimationEnd)

            // The pattern lasts 23 × 50 = 1150 ms, close to the default 1200 ms, but it starts
            // separately from the animator.
            if (vibration) {
                vibrate(context)
            }
        }

        fun setAndStartCounterValue(counterValue: ValueAnimator, duration: Long, balanceTextView: TextView, textOnAnimationEnd: String) {
            // onAnimationEnd also fires after cancel() or end(), so the target text is written in
            // those cases too.
            counterValue.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    balanceTextView.text = textOnAnimationEnd
                }
            })
            counterValue.apply {
                setDuration(duration)
                interpolator = DecelerateInterpolator(1.5f)
                start()
            }
        }

        fun vibrate(context: Context) {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.apply {
                val timings = longArrayOf(0)
                    .plus(LongArray(23) { 50 })
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasAmplitudeControl()) {
                    // The 24 timings are a 0 ms lead-in and then 50 ms steps alternating off and
                    // on. Positions where isEven() holds get amplitude 0 and the rest get 250. The
                    // -1 means no repeat.
                    val amplitudes = IntArray(timings.size) { if (it.isEven()) 0 else 250 }
                    if (hasAmplitudeControl()) {
                        vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
                    }
                } else {
                    vibrate(timings, -1)
                }
            }
        }
    }
}
