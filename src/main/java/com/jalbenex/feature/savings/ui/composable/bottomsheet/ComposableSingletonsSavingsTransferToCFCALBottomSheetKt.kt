package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.runtime.Composable

/**
 * All three callbacks, dismiss, transfer and switch country, are no-ops. The content slot always
 * receives this object's shared empty lambda.
 */
object ComposableSingletonsSavingsTransferToCFCALBottomSheetKt {
    // Empty content slot
    val `lambda-1`: @Composable () -> Unit = {}

    // Bottom sheet with no-op callbacks and the empty content slot
    val `lambda-2`: @Composable () -> Unit = {
        SavingsTransferToCFCALBottomSheet(
            onDismiss = {},
            onToTransfer = {},
            onSwitchCountry = {},
            content = ComposableSingletonsSavingsTransferToCFCALBottomSheetKt.`lambda-1`
        )
    }
}
