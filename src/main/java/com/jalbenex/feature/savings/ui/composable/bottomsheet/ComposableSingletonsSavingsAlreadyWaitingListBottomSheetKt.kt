package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.runtime.Composable

/**
 * Holds both lambdas as single shared instances. `lambda-2` reads `lambda-1` through this object,
 * so renaming one means updating the other.
 */
object ComposableSingletonsSavingsAlreadyWaitingListBottomSheetKt {
    // Empty content slot
    val `lambda-1`: @Composable () -> Unit = {}

    // Bottom sheet with no-op callbacks and the empty content slot
    val `lambda-2`: @Composable () -> Unit = {
        SavingsAlreadyWaitingListBottomSheet(
            onDismiss = {},
            onContinue = {},
            content = ComposableSingletonsSavingsAlreadyWaitingListBottomSheetKt.`lambda-1`
        )
    }
}
