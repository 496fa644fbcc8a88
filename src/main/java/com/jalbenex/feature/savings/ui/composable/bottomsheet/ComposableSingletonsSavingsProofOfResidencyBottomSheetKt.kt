package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.runtime.Composable
import com.jalbenex.feature.savings.domain.model.ProofOfResidency

/**
 * The sheet is always given ProofOfResidency.Bill, so only that variant shows. Both document
 * callbacks and dismissal do nothing, so taps have no effect.
 */
object ComposableSingletonsSavingsProofOfResidencyBottomSheetKt {
    // Empty content slot
    val `lambda-1`: @Composable () -> Unit = {}

    // Bottom sheet with a bill selected, no-op callbacks and the empty content slot
    val `lambda-2`: @Composable () -> Unit = {
        SavingsProofOfResidencyBottomSheet(
            data = ProofOfResidency.Bill,
            onDismiss = {},
            onSavingsDrivingLicense = {},
            onSavingsPassport = {},
            content = ComposableSingletonsSavingsProofOfResidencyBottomSheetKt.`lambda-1`
        )
    }
}
