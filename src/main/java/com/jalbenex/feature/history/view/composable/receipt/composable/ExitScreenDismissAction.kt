package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.model.receipt.ReceiptScreenUIState

// Switch the receipt screen to its exiting state
fun exitScreenOnDismiss(onStateChange: (ReceiptScreenUIState) -> Unit) =
    onStateChange(ReceiptScreenUIState.EXITING)
