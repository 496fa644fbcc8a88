package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.model.receipt.ReceiptScreenUIState

// Switch the receipt screen to its exiting state
fun exitScreen(onStateChange: (ReceiptScreenUIState) -> Unit) {
    // Always reports EXITING, the same result as exitScreenOnOk and exitScreenOnDismiss.
    onStateChange(ReceiptScreenUIState.EXITING)
}
