/*
 * Shows text clipped to a set number of lines that ends in a bold, colored "read more" label, and
 * switches to the full text with a "read less" label when tapped. Each setText queues a pass that
 * runs before the next draw, once the layout exists. That pass measures how much of the last
 * allowed line must be dropped so the label fits, then builds and stores both spanned variants.
 * The stored originalText, collapsedText and expandedText are shared by setText, that pass, the
 * state setter and expand/collapse, which do nothing until the pass has filled them.
 */
package com.jalbenex.core.platform.view.text

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.jalbenex.core.R
import com.jalbenex.core.extension.getStringOrText

/**
 * Custom TextView for "Read More" functionality.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class State {
        EXPANDED,
        COLLAPSED
    }

    interface ChangeListener {
        fun onStateChanged(state: State)
    }

    /**
     * Read from attributes in readAttributes and also applied as maxLines, so the first layout is
     * already limited to this many lines.
     */
    private var readMoreMaxLine: Int = 4
    private var readLessText: String = context.getString(R.string.read_less)
    private var readMoreText: String = context.getString(R.string.read_more)
    private var readMoreColor: Int = ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.brand_primary)

    /**
     * Each assignment starts a 300 ms AutoTransition on rootViewForAnimation, or on the window's
     * root view when that is null, then swaps in the stored variant and notifies the listener; the
     * listener fires on every assignment, not only when the value changes.
     */
    var state: State = State.COLLAPSED
        private set(value) {
            field = value

            val transitionRootView = this.rootViewForAnimation ?: (rootView as? ViewGroup)
            transitionRootView?.run {
                val transition = AutoTransition().setDuration(300L)
                TransitionManager.beginDelayedTransition(this, transition)
            }

            // This goes through the overridden setText, so another pre-draw pass is queued, and
            // isTruncationNotNeeded is expected to end it early.
            text = when (value) {
                State.EXPANDED -> expandedText
                State.COLLAPSED -> collapsedText
            }

            changeListener?.onStateChanged(value)
        }

    private var originalText: CharSequence = ""
    private var collapsedText: CharSequence = ""
    private var expandedText: CharSequence = ""

    var changeListener: ChangeListener? = null
    var rootViewForAnimation: ViewGroup? = null

    init {
        readAttributes(context, attrs, defStyleAttr)
        installClickHandler()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0
        )

        readMoreMaxLine = typedArray.getInt(
            R.styleable.ReadMoreTextView_readMoreMaxLine,
            readMoreMaxLine
        )
        readMoreText = typedArray.getStringOrText(context, R.styleable.ReadMoreTextView_readMoreText) ?: readMoreText
        readLessText = typedArray.getStringOrText(context, R.styleable.ReadMoreTextView_readLessText) ?: readLessText
        readMoreColor = typedArray.getColor(
            R.styleable.ReadMoreTextView_readMoreColor,
            readMoreColor
        )

        typedArray.recycle()

        setMaxLines(readMoreMaxLine)
    }

    private fun installClickHandler() {
        // Registered through super because this class's own setOnClickListener throws, so the
        // toggle is the only click handler the view has.
        super.setOnClickListener { toggleState() }
    }

    /**
     * Outside code cannot attach a click listener; state changes come only from taps, expand() or
     * collapse().
     */
    override fun setOnClickListener(l: OnClickListener?) {
        throw UnsupportedOperationException("You can not use OnClickListener in ReadMoreTextView")
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Passing the same text again skips the text update, but a truncation pass is still queued
        // below.
        if (text != originalText) {
            super.setText(text, type)
        }
        // Truncation needs the layout, so it is applied right before the next draw
        OneShotPreDrawListener.add(this) { applyTruncatedText() }
    }

    /**
     * Builds the two variants from the current layout and shows the collapsed one; it returns
     * early whenever isTruncationNotNeeded says the shown text needs no cut.
     */
    private fun applyTruncatedText() {
        if (isTruncationNotNeeded()) {
            // A new text shown expanded keeps nothing of the previous one to collapse back to.
            if (isExpanded() && text != expandedText) collapsedText = ""
            return
        }

        // Stored only once truncation has run, which is why expand() treats an empty originalText
        // as nothing to expand.
        originalText = text

        val cutLength = measureCutLength(readMoreMaxLine, readMoreText)
        val end = layout.getLineVisibleEnd(readMoreMaxLine - 1)
        // Example: with readMoreMaxLine 4, if line index 3 ends at 120 and cutLength is 7, the
        // kept prefix runs from 0 to 112, so cutLength plus one character are dropped before the
        // label.
        val fixText = originalText.subSequence(0, end - 1 - cutLength).toString()

        // " readLessText" is appended only when the allowed lines end before the text does;
        // otherwise expandedText is the text unchanged.
        expandedText = when {
            end < text.length -> {
                val builder = SpannableStringBuilder()
                builder.append(text)

                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldSpanStart = builder.length
                val readLessColorSpan = ForegroundColorSpan(readMoreColor)
                val colorStart = builder.length
                builder.append(" $readLessText")
                // Both spans cover exactly the appended label, so only the label is colored and
                // bold.
                builder.setSpan(
                    readLessColorSpan,
                    colorStart,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    boldSpan,
                    boldSpanStart,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                SpannedString(builder)
            }
            else -> text!!
        }

        val builder = SpannableStringBuilder()
        builder.append(fixText)

        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldSpanStart = builder.length
        val readMoreColorSpan = ForegroundColorSpan(readMoreColor)
        val colorStart = builder.length
        builder.append(readMoreText)
        builder.setSpan(
            readMoreColorSpan,
            colorStart,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(boldSpan, boldSpanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        collapsedText = SpannedString(builder)

        // When new text arrives while expanded, going through the setter collapses with animation
        // and notifies the listener; otherwise the collapsed text is set directly with no
        // notification.
        if (isExpanded()) {
            state = State.COLLAPSED
        } else {
            setText(collapsedText)
        }
    }

    /**
     * Takes the characters of the last allowed line, from one past the previous line's end to that
     * line's end, and removes trailing characters one at a time until that remainder plus
     * readMoreText measures no wider than the view; returns how many were removed, 0 if the label
     * already fits.
     */
    private fun measureCutLength(maxLine: Int, readMoreText: String): Int {
        // Get the end of the second-to-last line
        val startPosition = layout.getLineVisibleEnd(maxLine - 2) + 1
        // Get the end of the last line
        val endPosition = layout.getLineVisibleEnd(maxLine - 1)

        val subSequence = text.subSequence(startPosition, endPosition).toString()

        val rect = Rect()
        paint.getTextBounds(subSequence, 0, subSequence.length, rect)
        var cutLength = -1

        do {
            cutLength++
            val cutString = subSequence.substring(0, subSequence.length - cutLength) + readMoreText
            paint.getTextBounds(cutString, 0, cutString.length, rect)
        } while (rect.width() > width)

        return cutLength
    }

    private fun toggleState() {
        when (state) {
            State.EXPANDED -> collapse()
            State.COLLAPSED -> expand()
        }
    }

    /**
     * Lifts the line limit so the full expandedText can lay out before the setter swaps it in.
     */
    fun expand() {
        if (isExpanded() || originalText.isEmpty()) return

        maxLines = Int.MAX_VALUE

        state = State.EXPANDED
    }

    /**
     * Does nothing until a truncation pass has built collapsedText.
     */
    fun collapse() {
        if (isCollapsed() || collapsedText.isEmpty()) return

        state = State.COLLAPSED
    }

    fun isExpanded(): Boolean {
        return state == State.EXPANDED
    }

    fun isCollapsed(): Boolean {
        return state == State.COLLAPSED
    }

    /**
     * The collapsedText check stops this view from truncating its own collapsed output again. An
     * expanded view is re-truncated only when it shows text other than its own expandedText.
     */
    fun isTruncationNotNeeded(): Boolean =
        visibility == View.INVISIBLE ||
            lineCount <= readMoreMaxLine ||
            (isExpanded() && text == expandedText) ||
            text == null ||
            text == collapsedText

    companion object
}
