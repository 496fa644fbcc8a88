/*
 * Shows one banner at a time at the top of an activity's content and queues later requests.
 * Callers use enqueue: the queue head is the banner on screen, and a new bar is added to the first
 * child of android.R.id.content only when the queue is empty. Each bar waits for layout, drops in
 * as a small square on a spring, grows to full size and then fades its text in. After a delay that
 * grows with text length it fades out, removes itself, and dismissCurrent shows the next queued
 * entry.
 */
package com.jalbenex.core.platform.view.snackbar

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.dynamicanimation.animation.SpringAnimation
import com.jalbenex.core.databinding.LayoutTopInfoBarBinding
import com.jalbenex.core.extension.addOneShotEndListener
import com.jalbenex.core.extension.fadeAlphaTo
import com.jalbenex.core.extension.createSpringAnimation
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.fadeOut
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.setPaddingLeft
import com.jalbenex.core.extension.setSize
import com.jalbenex.core.extension.setStartDrawable
import com.jalbenex.core.extension.show
import java.util.LinkedList
import java.util.Queue
import kotlin.LazyThreadSafetyMode

/**
 * params must be non-null: init dereferences it with !!, so the overloads that leave it null
 * throw.
 */
class TopSnackbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    params: TopInfoBarParams? = null
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Either stringId or string must be set, and stringId wins when both are. Equality is
     * structural, which enqueue uses to skip a request equal to the one on screen.
     */
    data class TopInfoBarParams(val stringId: Int? = null, val string: String? = null, @DrawableRes val drawableLeft: Int? = null)

    /**
     * Inflated without attaching to this view, because init adds its root. NONE skips locking, so
     * access it from one thread only.
     */
    val binding: LayoutTopInfoBarBinding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutTopInfoBarBinding.inflate(
            LayoutInflater.from(context), this, false
        )
    }
    /**
     * Posting runs the animation on a later message of the container's queue, after work already
     * queued there.
     */
    private fun showText(textToDisplay: CharSequence) {
        binding.topInfoBarContainer.post { startEnterAnimation(this, textToDisplay) }
    }

    init {
        addView(binding.root)
        // Throws if params is null or if both stringId and string are null.
        val textToDisplay = (params!!.stringId?.let { context.getString(it) } ?: params.string!! )
        binding.topInfoBarString.text = textToDisplay
        params.drawableLeft?.let { drawable ->
            binding.topInfoBarString.apply {
                // When there is a start drawable, the left padding is set to zero.
                setPaddingLeft(context.dpToPixelsInt(0))
                setStartDrawable(drawable)
            }

        }

        // In the layout editor the text shows a fixed literal instead.
        if (isInEditMode) {
            binding.topInfoBarString.text = "Vous n'êtes pas connecté à internet"
        }

        // During construction the view is not yet attached, so this normally takes the listener
        // path. The listener removes itself so the animation starts only once.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            showText(textToDisplay)
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    showText(textToDisplay)
                }
            })
        }
        // Time on screen is 5000 ms plus 100 ms per character beyond 40. For example, 60 chars
        // gives 7000 ms, 20 chars gives 3000 ms and an empty text gives 1000 ms.
        postOnMainDelayed(5000 + (textToDisplay.length - 40) * 100L) {
            fadeOut(duration = 200L) {
                (parent as? ViewGroup)?.removeView(this)
                // Drops this bar's entry from the queue head and shows the next one.
                dismissCurrent(context)
            }
        }
    }

    companion object {
        /**
         * The head is the bar on screen and the rest wait in arrival order. The queue is shared
         * across all activities and has no synchronization.
         */
        private val queue: Queue<TopInfoBarParams> = LinkedList()

        private fun dismissCurrent(context: Context) {
            // The head is the bar just removed from screen. The next entry and those waiting behind
            // it are taken out before calling enqueue, because enqueue only displays when the queue
            // is empty; the waiting ones then go back behind it in their order.
            queue.remove()
            if (!queue.isEmpty()) {
                val params = queue.remove()
                val waiting = queue.toList()
                queue.clear()
                enqueue(params, context)
                queue.addAll(waiting)
            }
        }

        /**
         * Ignored unless context is an Activity. A request equal to the one on screen is dropped,
         * but an equal one further back is still added.
         */
        fun enqueue(params: TopInfoBarParams, context: Context) {
            (context as? Activity)?.let { context ->
                if (queue.isEmpty()) {
                    queue.add(params)

                    (context.findViewById<View?>(android.R.id.content) as? ViewGroup)?.let {
                        // If that child is not a ViewGroup, nothing is added.
                        val content = it.getChildAt(0) as? ViewGroup
                        content?.addView(TopSnackbar(context, null, 0, params), ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                } else if (queue.peek() != params) {
                    queue.add(params)
                }
            }
        }
        private fun startEnterAnimation(snackbar: TopSnackbar, textToDisplay: CharSequence) {
            snackbar.binding.topInfoBarContainer.apply {
                val targetRect = Rect()
                // Bounds are read at full layout size, before the shrink below, and become the
                // target of the grow spring.
                getGlobalVisibleRect(targetRect)
                val targetRectF = RectF(targetRect)

                // Work in pixels from now on

                val smallSize = snackbar.context.dpToPixels(12f)
                // Size value v maps to smallSize + v*largeWidth, so v=0 is the 12 dp square and
                // v=1 is the measured width; height follows the same rule.
                val largeWidth = targetRectF.width() - smallSize
                val largeHeight = targetRectF.height() - smallSize
                // The bubble starts at value -1, shifted up by the container's centre Y minus 8
                // dp, and settles at 0.
                val bubbleTranslation =
                    (targetRectF.centerY() - snackbar.context.dpToPixels(8f))
                snackbar.binding.topInfoBarString.makeInvisible()
                setSize(smallSize.toInt(), smallSize.toInt())

                val sizeSpring = createSpringAnimation(
                    1f, 500f, 0.002f,
                    "info_bar_size",
                    valueSetter = { value -> val view = this;
                        view.setSize((smallSize + value * largeWidth).toInt(), (smallSize + value * largeHeight).toInt())
                    },
                    valueGetter = { val view = this; (view.layoutParams.width - smallSize) / largeWidth }
                )
                // The text fades in only after the grow finishes.
                sizeSpring.addOneShotEndListener { _, _, _, _ -> onSizeAnimationEnd(snackbar, textToDisplay) }
                val bubbleSpring = createSpringAnimation(
                    0.75f, 400f, 0.002f,
                    "info_bar_bubble",
                    valueSetter = { value -> val view = this; view.translationY = value * bubbleTranslation },
                    valueGetter = { val view = this; view.translationY / bubbleTranslation }
                )

                // The grow starts only after the drop lands, so the two springs run one after the
                // other.
                bubbleSpring.addOneShotEndListener { _, _, _, _ ->
                    onBubbleAnimationEnd(sizeSpring)
                }
                show()
                bubbleSpring.setStartValue(-1f)
                bubbleSpring.animateToFinalPosition(0f)
            }
        }
        private fun onSizeAnimationEnd(snackbar: TopSnackbar, textToDisplay: CharSequence) {
            snackbar.binding.topInfoBarString.fadeAlphaTo(1f, 100L)
            // Texts longer than 40 chars, the same threshold as the timeout, set the TextView
            // selected.
            if (textToDisplay.length > 40) {
                snackbar.binding.topInfoBarString.isSelected = true
            }
        }

        private fun onBubbleAnimationEnd(sizeSpring: SpringAnimation) {
            sizeSpring.animateToFinalPosition(1f)
        }
    }
}
