/*
 * Builds a story bubble from a stack of two rings and a thumbnail, with a title below, laid out
 * vertically and centred. setupUI sizes the ring container, both rings and the thumbnail from the
 * configuration, fills the title, shows the right ring and starts the Glide load, so it must run
 * before the bubble shows anything sized. The viewed flag chooses both which ring is visible and
 * which one startLoading turns. stopLoading resets both rings whichever is turning.
 */
package com.telverio.androidsdk.internal.ui.trigger.bubble

import android.content.Context
import android.graphics.Outline
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telverio.androidsdk.BubbleConfiguration
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.trigger.bubble.loader.LoaderProgressBar
import com.telverio.androidsdk.internal.ui.trigger.bubble.loader.LoaderViewedIndicator
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerValue

/**
 * One story as a round thumbnail inside a ring, with its title below. The ring is the gradient
 * loader until the story is viewed, then the grey viewed indicator; either turns while the player
 * is loading.
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val progressRing = LoaderProgressBar(context)
    /**
     * Starts hidden so a new bubble shows the gradient ring until setContentViewed.
     */
    private val viewedRing = LoaderViewedIndicator(context).apply { visibility = View.GONE }
    /**
     * Once true it stays true: nothing in this class sets it back to false, even when setupUI
     * binds another value.
     */
    private var viewed = false

    val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        // The oval outline is computed from the view's current size at draw time, so clipToOutline
        // keeps the thumbnail round whatever size setupUI gives it.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }

    /**
     * Children are added in drawing order, so both rings sit under the thumbnail and fill the
     * square container.
     */
    private val ringContainer = FrameLayout(context).apply {
        addView(progressRing, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(viewedRing, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(imageView)
    }

    private val titleView = TextView(context).apply {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER_HORIZONTAL
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(ringContainer)
        addView(titleView)
    }

    fun setupUI(value: TriggerValue, configuration: BubbleConfiguration) {
        val size = configuration.bubbleSize.dpToPx()
        val border = configuration.borderWidth.dpToPx()
        // LayoutParams here is LinearLayout's, making the ring area a square of the configured
        // size.
        ringContainer.layoutParams = LayoutParams(size, size)
        progressRing.strokeWidth = border.toFloat()
        progressRing.colors = configuration.gradientColors
        viewedRing.strokeWidth = border.toFloat()
        // The thumbnail sits inside the ring with a gap of one border width.
        val imageSize = size - 4 * border
        // Example: size 64 px and border 2 px give 56 px, leaving 4 px on each side: 2 px under
        // the ring's stroke and a 2 px gap.
        imageView.layoutParams = FrameLayout.LayoutParams(imageSize, imageSize, Gravity.CENTER)

        // GONE takes the title out of layout, so the bubble is only as tall as the ring.
        titleView.visibility = if (configuration.displayTitle) View.VISIBLE else View.GONE
        titleView.text = value.label
        titleView.setTextColor(configuration.textColor)
        // Passing the current typeface keeps its family and changes only the style.
        titleView.setTypeface(titleView.typeface, if (configuration.isTextBold) Typeface.BOLD else Typeface.NORMAL)
        // The title is as wide as the ring, so its two ellipsized lines wrap within the bubble's
        // width.
        titleView.layoutParams = LayoutParams(size, LayoutParams.WRAP_CONTENT)
        // Re-applies ring visibility from the viewed flag, which may already be true from an
        // earlier value.
        showRing()

        // As for the cards, the publish date in the URL makes a republished cover load anew.
        Glide.with(this).load("${value.thumbnail}?t=${value.lastPublishDate}").into(imageView)
    }

    /**
     * Only the visible ring is animated; repeat calls do nothing, because each ring ignores a
     * start while it is animating.
     */
    fun startLoading() {
        if (viewed) viewedRing.startAnimation() else progressRing.startAnimation()
    }

    /**
     * Both are reset because viewed may have changed since startLoading, leaving the ring now
     * hidden still turning.
     */
    fun stopLoading() {
        progressRing.resetAnimation()
        viewedRing.resetAnimation()
    }

    /**
     * Only swaps visibility; an animation already running on the gradient ring is not stopped
     * here.
     */
    fun setContentViewed() {
        viewed = true
        showRing()
    }

    private fun showRing() {
        progressRing.visibility = if (viewed) View.GONE else View.VISIBLE
        viewedRing.visibility = if (viewed) View.VISIBLE else View.GONE
    }
}
