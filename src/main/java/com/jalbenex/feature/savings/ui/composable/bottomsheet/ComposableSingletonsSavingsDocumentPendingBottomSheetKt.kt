package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.runtime.Composable

/**
 * Both lambdas live once in this object, so every call to `lambda-2` passes the same empty content
 * instance.
 */
object ComposableSingletonsSavingsDocumentPendingBottomSheetKt {
    // Empty content slot
    val `lambda-1`: @Composable () -> Unit = {}

    // Bottom sheet with a no-op callback and the empty content slot
    val `lambda-2`: @Composable () -> Unit = {
        SavingsDocumentPendingBottomSheet(
            onDismiss = {},
            content = ComposableSingletonsSavingsDocumentPendingBottomSheetKt.`lambda-1`
        )
    }
}
