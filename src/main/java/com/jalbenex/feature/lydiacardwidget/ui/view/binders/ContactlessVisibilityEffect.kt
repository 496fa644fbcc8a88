package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Reports the current visibility to the callback and resets the flag once hidden.
 */
private class ContactlessVisibilityEffect(
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val visibleState: State<Boolean>,
    private val flagState: MutableState<Boolean>,
) {
    fun run() {
        onVisibilityChanged(visibleState.value)
        // The callback gets every value, even a repeated one. The flag is only cleared when the
        // view is hidden and is never set here.
        if (!visibleState.value && flagState.value) {
            flagState.value = false
        }
    }
}
