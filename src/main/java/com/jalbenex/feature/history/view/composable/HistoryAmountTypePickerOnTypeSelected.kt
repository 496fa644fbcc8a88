/*
 * Gives a type-selection callback that takes a HistoryFilterAmountTypeView, ignores it and does
 * nothing.
 */
package com.jalbenex.feature.history.view.composable

import com.jalbenex.feature.history.model.HistoryFilterAmountTypeView

internal object HistoryAmountTypePickerOnTypeSelected {
    fun onTypeSelected(view: HistoryFilterAmountTypeView) {
        // Intentionally empty
    }
}
