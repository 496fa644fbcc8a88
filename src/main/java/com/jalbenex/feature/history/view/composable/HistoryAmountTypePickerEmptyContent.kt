/*
 * Holds an empty composable to pass where a content slot is required but nothing should be drawn.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable

internal object HistoryAmountTypePickerEmptyContent {
    /**
     * Emits no UI, so calling it adds nothing to the composition.
     */
    @Composable
    fun content() {
        // Intentionally empty
    }
}
