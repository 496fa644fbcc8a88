/*
 * Effect object that hides the soft keyboard for a context and focus manager captured at
 * construction, and is run from a coroutine.
 */
package com.jalbenex.feature.history.view.activity

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * Both values are fixed at construction, so another context or focus manager needs a new instance.
 */
private class HistoryActivityOnCreateHideKeyboardEffect(
    private val context: Context,
    private val focusManager: FocusManager
) {
    /**
     * Hides the soft keyboard and clears focus through the captured focus manager.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        hideKeyboard(context, focusManager)
    }
}
