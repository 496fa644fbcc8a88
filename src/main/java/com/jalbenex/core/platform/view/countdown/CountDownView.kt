/*
 * Shows a seconds countdown as a series of number labels. A CountDownTimer ticks once a second;
 * each tick inflates a new label, fades out the previous one and plays an enter animation on the
 * new one. The running timer and the label on screen are shared state. startCountdown replaces any
 * earlier timer, and detaching from the window cancels it.
 */
package com.jalbenex.core.platform.view.countdown

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.jalbenex.core.databinding.CountDownTextBinding
import com.jalbenex.core.extension.fadeOut
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.setScale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class CountDownView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	private var timer: CountDownTimer? = null
	private var currentView: View? = null

	private fun createCountdownView(value: Long): View {
		return CountDownTextBinding.inflate(context.getLayoutInflater(), this, false)
			.apply { root.text = value.toString() }.root
	}

	fun startCountdown(seconds: Int, onFinish: () -> Unit) {

		timer?.cancel()
		timer = object : CountDownTimer(
			TimeUnit.SECONDS.toMillis(seconds.toLong()),
			TimeUnit.SECONDS.toMillis(1)
		) {
			override fun onTick(millisUntilFinished: Long) {
				// The remaining time is rounded, so 2998 ms left shows 3 rather than 2.
				val view = createCountdownView((millisUntilFinished / 1000f).roundToLong())
				currentView?.let { animateExit(it) }
				addView(view)
				animateEnter(view)
				currentView = view
			}

			override fun onFinish() {
				currentView?.let { animateExit(it) }
				onFinish()
			}
		}.also {
			it.start()
		}
	}

	private fun animateEnter(view: View) {
		val animSet = AnimatorSet()
		ValueAnimator.ofFloat(0f, 1f).apply {
			addUpdateListener {
				view.setScale(0.3f + 0.7f * animatedFraction)
				// The overshoot interpolator carries the fraction past 1, so scale briefly exceeds
				// 1 while alpha is clamped. For example, fraction 1.1 gives scale 1.07 and alpha
				// 1.
				view.alpha = (0.3f + 0.7f * animatedFraction).coerceIn(0f, 1f)
			}
			duration = 300
			interpolator = OvershootInterpolator()
		}.also {
			// A 300 ms pop-in and then a 700 ms linear shrink from 1 to 0.9 fill the one-second
			// tick.
			animSet.playSequentially(
				it,
				ValueAnimator.ofFloat(0f, 1f).apply {
					addUpdateListener { view.setScale(1f - (1f - 0.9f) * animatedFraction) }
					duration = 700
					interpolator = LinearInterpolator()
				})
		}
		animSet.start()
		// Kept on the tag so animateExit can stop the set before fading the view out.
		view.tag = animSet
	}

	private fun animateExit(view: View) {
		(view.tag as? AnimatorSet)?.cancel()
		view.fadeOut(duration = 200L, onEnd = { removeView(view) })
	}

	override fun onDetachedFromWindow() {
		// Cancelling here keeps later ticks from adding views to a detached layout.
		timer?.cancel()
		timer = null
		super.onDetachedFromWindow()
	}

	companion object
}
