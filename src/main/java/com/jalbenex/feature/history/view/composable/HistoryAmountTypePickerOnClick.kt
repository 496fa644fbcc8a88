/*
 * Gives a click callback that does nothing when called.
 */
package com.jalbenex.feature.history.view.composable

internal object HistoryAmountTypePickerOnClick {
    fun onClick() {
        // Intentionally empty
    }
}
