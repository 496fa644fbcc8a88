/*
 * Shows HistoryInterAccountBottomSheet with empty content and a no-op button.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable

internal val bottomSheetLambda1: @Composable () -> Unit = {}

/**
 * bottomSheetLambda1 must stay declared above this, because top-level properties initialize in
 * file order.
 */
internal val bottomSheetLambda2: @Composable () -> Unit = {
    HistoryInterAccountBottomSheet(
        onButtonClick = {},
        content = bottomSheetLambda1,
    )
}
