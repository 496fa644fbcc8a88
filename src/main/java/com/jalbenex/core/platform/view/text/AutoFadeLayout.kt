/*
 * Loops on its own while attached: it fades in, waits idleDuration, fades out, runs the step set
 * by setupTransition, and starts over. Detaching clears the pending delay, and a fade-out that
 * ends after detach does not restart the loop. Durations come from XML attributes, defaulting to
 * 400, 400 and 5000 ms.
 */
package com.jalbenex.core.platform.view.text

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.R
import com.jalbenex.core.extension.circularIterator
import com.jalbenex.core.extension.fadeIn
import com.jalbenex.core.extension.fadeOut

class AutoFadeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {}

    private var onTransitionStep: (() -> Unit)? = null

    var fadeInDuration = 400L
    var fadeOutDuration = 400L
    var idleDuration = 5000L

    /**
     * Posts to the looper of the thread that builds the view.
     */
    private val handler = Handler()

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AutoFadeLayout)
            fadeInDuration = typedArray.getInteger(R.styleable.AutoFadeLayout_fadeInDuration, 400).toLong()
            fadeOutDuration = typedArray.getInteger(R.styleable.AutoFadeLayout_fadeOutDuration, 400).toLong()
            idleDuration = typedArray.getInteger(R.styleable.AutoFadeLayout_idleDuration, 5000).toLong()
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token removes every pending fade-out post from this handler.
        handler.removeCallbacksAndMessages(null)
    }

    private fun startAnimation() {
        fadeIn(fadeInDuration, 0.0f)

        handler.postDelayed({ fadeOutThenNext() }, idleDuration)
    }

    private fun fadeOutThenNext() {
        fadeOut(duration = fadeOutDuration) {
            // The fade-out can finish after detach, and this check stops the loop there.
            if (isAttachedToWindow) {
                onTransitionStep?.invoke()
                startAnimation()
            }
        }
    }

    /**
     * Shows the first item right away, then moves one item further around the circular iterator on
     * each later cycle.
     */
    fun <T> setupTransition(list: List<T>, transitionOperation: (T) -> Unit) {
        val iterator = circularIterator(list)

        onTransitionStep = {
            transitionOperation(iterator.next())
        }

        transitionOperation(iterator.next())
    }

}
