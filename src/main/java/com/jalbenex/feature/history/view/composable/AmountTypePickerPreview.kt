/*
 * Shows HistoryAmountTypePicker with no-op dismiss and change callbacks and empty content.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable

@Composable
fun amountTypePickerPreview() {
    HistoryAmountTypePicker(
        onDismiss = {},
        onValueChanged = {},
        content = {},
    )
}
