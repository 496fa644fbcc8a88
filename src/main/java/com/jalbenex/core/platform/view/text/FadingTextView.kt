/*
 * Cycles a list of strings on a timer. A Runnable posted on the view fades the text out, swaps in
 * the next string, fades it back in, and then reposts itself. Attaching and detaching start and
 * stop the cycle, and setTexts restarts it from the first string.
 */
package com.jalbenex.core.platform.view.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalbenex.core.R

/**
 * A text view that shows its texts one after the other, each for [timeout] milliseconds, fading
 * out of one and into the next. The texts and the timeout come from the layout (texts, timeout)
 * or from [setTexts].
 */
class FadingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var texts: Array<String> = emptyArray()
    private var position = 0
    private var timeout = DEFAULT_TIMEOUT_MS

    private val showNext = object : Runnable {
        override fun run() {
            animate().alpha(0f).setDuration(FADE_MS).withEndAction {
                // Wraps at the end of the list: with 3 texts, position 2 becomes (2 + 1) % 3 = 0.
                position = (position + 1) % texts.size
                text = texts[position]
                animate().alpha(1f).setDuration(FADE_MS).start()
            }.start()
            // The next run is posted as soon as the fade starts, so timeout is measured from one
            // fade start to the next, and both 300 ms fades fall inside it.
            postDelayed(this, timeout)
        }
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FadingTextView)
        // getTextArray returns null when the attribute is absent, and the list then stays empty.
        array.getTextArray(R.styleable.FadingTextView_texts)?.let { texts = it.map(CharSequence::toString).toTypedArray() }
        timeout = array.getInteger(R.styleable.FadingTextView_timeout, DEFAULT_TIMEOUT_MS.toInt()).toLong()
        array.recycle()
        texts.firstOrNull()?.let { text = it }
    }

    fun setTexts(texts: Array<String>) {
        removeCallbacks(showNext)
        this.texts = texts
        position = 0
        text = texts.firstOrNull().orEmpty()
        alpha = 1f
        // A detached view only stores the texts; onAttachedToWindow starts the cycle later.
        if (isAttachedToWindow) start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(showNext)
        super.onDetachedFromWindow()
    }

    private fun start() {
        removeCallbacks(showNext)
        // With zero or one text nothing is scheduled. This also keeps showNext from taking a
        // modulo by zero on an empty array.
        if (texts.size > 1) postDelayed(showNext, timeout)
    }

    private companion object {
        const val DEFAULT_TIMEOUT_MS = 4000L
        const val FADE_MS = 300L
    }
}
