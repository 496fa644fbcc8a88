package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.runtime.Composable

/**
 * Shows SavingsDocumentPendingBottomSheet with a no-op dismissal. Its content slot is this
 * object's own empty lambda, not another object's.
 */
object ComposableSingletonsSavingsCitizenUSBottomSheetKt {
    // Empty content slot
    val `lambda-1`: @Composable () -> Unit = {}

    // Document pending bottom sheet with a no-op callback and the empty content slot
    val `lambda-2`: @Composable () -> Unit = {
        SavingsDocumentPendingBottomSheet(
            onDismiss = {},
            content = ComposableSingletonsSavingsCitizenUSBottomSheetKt.`lambda-1`
        )
    }
}
