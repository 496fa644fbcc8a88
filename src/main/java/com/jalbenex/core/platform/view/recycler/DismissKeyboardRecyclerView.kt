/*
 * Hides the soft keyboard and clears focus when the user starts dragging the list, at most once
 * per drag. The scroll listener is built in init, added when the view attaches to a window and
 * removed when it detaches, so it reacts only while the view is attached.
 */
package com.jalbenex.core.platform.view.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] that has a scroll listener that hides the keyboard when the screen is scrolled.
 */
class DismissKeyboardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RecyclerView(context, attrs, defStyle) {
    private var scrollListener: OnScrollListener? = null
    /**
     * Fetched from the context on the first read of inputMethodManager and reused after that.
     */
    private var cachedInputMethodManager: InputMethodManager? = null
    val inputMethodManager: InputMethodManager
        get() {
            if (cachedInputMethodManager == null) cachedInputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return cachedInputMethodManager!!
        }

    init {
        initScrollListener()
    }

    private fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        clearFocus()
    }

    private fun initScrollListener() {
        scrollListener = object : OnScrollListener() {
            // True if the keyboard has already been hidden.
            private var keyboardHidden = false

            // Only the dragging state hides the keyboard. Going back to idle clears the flag so
            // the next drag hides it again, and settling leaves the flag as it is.
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                when (state) {
                    SCROLL_STATE_IDLE -> keyboardHidden = false
                    SCROLL_STATE_DRAGGING -> if (!keyboardHidden) {
                        this@DismissKeyboardRecyclerView.hideKeyboard()
                        keyboardHidden = !keyboardHidden
                    }
                }
            }
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding here and removing on detach stops a reattached view from holding the listener
        // twice.
        scrollListener?.let { addOnScrollListener(it) }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollListener?.let { removeOnScrollListener(it) }
    }
}
