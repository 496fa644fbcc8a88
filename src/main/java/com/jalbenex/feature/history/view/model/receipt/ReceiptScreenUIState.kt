package com.jalbenex.feature.history.view.model.receipt

/**
 * Names four display phases of the receipt screen by name only.
 */
enum class ReceiptScreenUIState {
    INIT, ENTERING, EXITING, DISPLAYED
}
