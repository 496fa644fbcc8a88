/*
 * Shows and hides the soft keyboard through InputMethodManager, and exposes keyboard visibility
 * and height as Compose state. Hiding uses a window token, taken from the activity's decor view or
 * from a given view. Showing posts work to the view's queue, requests focus, then calls
 * showSoftInput. If that returns false, it either retries every 50 ms or falls back once to
 * toggleSoftInput. The composables read IME insets, and rememberUpdatedState gives back a State
 * that holds the value from the latest recomposition.
 */
package com.jalbenex.core.platform.view.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

class KeyboardUtil {
    companion object {
        @JvmStatic
        fun hideKeyboard(context: Context?) {
            // Contexts that are not activities are ignored because the token comes from the
            // activity's decor view; flag 0 asks for an unconditional hide.
            if (context != null && context is Activity) {
                val mgr =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (mgr != null && context.window != null) mgr.hideSoftInputFromWindow(
                    context.window.decorView.windowToken,
                    0
                )
            }
        }

        @JvmStatic
        fun hideKeyboardFromView(context: Context?, view: View?) {
            // A null context leaves mgr null and nothing happens; a null view still reaches the
            // call, with a null token.
            val mgr =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            mgr?.hideSoftInputFromWindow(
                view?.windowToken,
                0
            )
        }


        @JvmStatic
        fun showKeyboardWithRetry(viewToFocus: View?) {
            // Flag to track if keyboard was successfully shown
            val keyboardShown = AtomicBoolean(false)
            val maxRetries = AtomicInteger(30) // Try up to ~1.5 seconds (50ms * 30)

            // The atomics are mutable holders captured by this Runnable, which reposts itself, so
            // the flag and counter carry over between attempts.
            val retryAction = object : Runnable {
                override fun run() {
                    if (viewToFocus != null) {
                        // Request focus
                        viewToFocus.requestFocus()

                        // Try to show keyboard directly
                        val imm = viewToFocus.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        val success = imm?.showSoftInput(viewToFocus, InputMethodManager.SHOW_IMPLICIT)
                        keyboardShown.set(success == true)
                    }

                    // If not successful and we haven't exceeded retry limit, try again
                    if (!keyboardShown.get() && maxRetries.decrementAndGet() >= 0) {
                        // A counter of 30 allows 30 reposts (decrementAndGet yields 29 down to 0),
                        // so there are at most 31 attempts counting the first; a failure at 0
                        // drops the counter to -1 and stops.
                        if (viewToFocus != null) {
                            viewToFocus.postDelayed(this,50)
                        }
                    }
                }
            }

            // The first attempt is posted rather than run directly, so it comes after the message
            // currently handled on the view's thread.
            viewToFocus?.post(retryAction)
        }


        @JvmStatic
        fun toggleKeyboard(
            context: Context,
        ) {
            // With SHOW_IMPLICIT and no hide flags, toggleSoftInput shows the keyboard if it is
            // hidden and hides it if it is shown.
            val imm = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

            imm?.toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT,
                0
            )
        }

        /**
         * Shows the keyboard for the focused view of [context] when it is an activity with a
         * focused view, else asks the input method to show itself.
         */
        @JvmStatic
        fun showKeyboard(context: Context?) {
            // as? turns a null or non-activity context into a null focus, which falls through to
            // the toggle when context is not null.
            val focused = (context as? Activity)?.currentFocus
            if (focused != null) {
                showKeyboard(focused)
            } else if (context != null) {
                toggleKeyboard(context)
            }
        }

        @JvmStatic
        fun showKeyboard(viewToFocus: View?) {
            // Posting puts focus and show after the current UI work; the same view is both the
            // focus target and the view passed to the input method.
            viewToFocus?.post {
                toggleKeyboardOnFocus(viewToFocus, viewToFocus)
            }
        }

        private fun toggleKeyboardOnFocus(target: View, view: View) {
            target.requestFocus()
            (target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.run {
                // toggleSoftInput runs only when showSoftInput returns false.
                if (!showSoftInput(
                        view,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                ) toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun isKeyboardVisibleAsState(): State<Boolean> {
    // isImeVisible is read during composition, so a change recomposes this function and the State
    // is updated with the new value.
    return rememberUpdatedState(WindowInsets.isImeVisible)
}


@Composable
fun keyboardTopPositionAsState(): State<Int> {
    val navigationInsets = WindowInsets.navigationBars.getBottom(LocalDensity.current)
    val systemBarsBottom = WindowInsets.systemBars.getBottom(LocalDensity.current)
    // Keyboard height above the bottom bars, in pixels, never negative: an IME inset of 900 with
    // bars of 120 gives 780, and a hidden keyboard gives 0 minus 120, clamped to 0.
    return rememberUpdatedState(
        (WindowInsets.ime.getBottom(LocalDensity.current) - max(navigationInsets, systemBarsBottom))
            .coerceAtLeast(0)
    )
}
