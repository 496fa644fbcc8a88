package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.runtime.Composable

/**
 * Dismiss and continue do nothing. `lambda-1` is referenced through the object, so the same
 * instance is reused on every call.
 */
object ComposableSingletonsSavingsWaitingListBottomSheetKt {
    // Empty content slot
    val `lambda-1`: @Composable () -> Unit = {}

    // Bottom sheet with no-op callbacks and the empty content slot
    val `lambda-2`: @Composable () -> Unit = {
        SavingsWaitingListBottomSheet(
            onDismiss = {},
            onContinue = {},
            content = ComposableSingletonsSavingsWaitingListBottomSheetKt.`lambda-1`
        )
    }
}
