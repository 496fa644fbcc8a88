package com.jalbenex.feature.payment.view.component

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.jalbenex.core.platform.view.text.AnimatableTextView

/**
 * Factory for the animated input: wraps a centered [AnimatableTextView] in a FrameLayout
 * that does not clip its children.
 *
 * @property topOffset Offset in pixels; the text view's top margin is set to its negative.
 */
internal class AnimatableTextFrameFactory(
    private val topOffset: Int
) : (Context) -> FrameLayout {

    /**
     * Builds the container and embeds the [AnimatableTextView] used by the animated input.
     *
     * @param context Android context required to create the framework views and layout parameters.
     * @return FrameLayout containing the configured text view for the animated amount input.
     */
    override fun invoke(context: Context): FrameLayout {
        val textView = AnimatableTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ).apply {
                // The negative top margin lifts the text by topOffset pixels. For example, a
                // topOffset of 20 gives a margin of -20, so the text can sit above the frame's top
                // edge.
                setMargins(0, -topOffset, 0, 0)
            }
        }

        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Both clipping flags are off so text pushed outside the bounds by that margin, or by
            // animation, is still drawn.
            clipChildren = false
            clipToPadding = false
            addView(textView)
        }
    }
}
