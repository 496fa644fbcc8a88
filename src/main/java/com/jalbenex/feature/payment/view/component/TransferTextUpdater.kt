package com.jalbenex.feature.payment.view.component

import android.content.Context
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat

import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.text.AnimatableTextView

/**
 * Updates the animated input text view with the provided formatted amount.
 *
 * @param color Color applied to the animated text.
 * @param text Raw amount string displayed in the input; "0" is shown as a non-breaking space.
 * @param context Android context passed to the amount formatter.
 */
internal class TransferTextUpdater(
    private val color: Int,
    private val context: Context,
    private val text: String
) : (FrameLayout) -> Unit {

    /**
     * Applies the formatted amount HTML and current text color to the animated text view.
     *
     * @param container Frame layout whose first child is the AnimatableTextView.
     */
    override fun invoke(container: FrameLayout) {
        // Expects the first child to be the AnimatableTextView built by
        // AnimatableTextFrameFactory. Any other layout makes this cast fail.
        val textView = container.getChildAt(0) as AnimatableTextView
        textView.setTextColor(color)
        val htmlText = MappingManager.formatAmountHtml(
            context,
            if (text == "0") "&#160;" else text
        )
        // Legacy mode turns the formatter's HTML into styled text.
        textView.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
