package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.runtime.Composable

/**
 * The dismiss and add-proof callbacks do nothing, so taps change no state. Only the empty content
 * slot is filled.
 */
object ComposableSingletonsSavingsProfileNotUpdatedBottomSheetKt {
    // Empty content slot
    val `lambda-1`: @Composable () -> Unit = {}

    // Bottom sheet with no-op callbacks and the empty content slot
    val `lambda-2`: @Composable () -> Unit = {
        SavingsProfileNotUpdatedBottomSheet(
            onDismiss = {},
            onAddProof = {},
            content = ComposableSingletonsSavingsProfileNotUpdatedBottomSheetKt.`lambda-1`
        )
    }
}
