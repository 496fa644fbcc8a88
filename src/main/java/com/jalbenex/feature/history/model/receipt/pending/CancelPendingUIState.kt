/*
 * Four data-free states of a pending-cancel flow: initial, popup shown, success and error.
 */
package com.jalbenex.feature.history.model.receipt.pending

sealed class CancelPendingUIState {
    data object Init : CancelPendingUIState()
    data object Popup : CancelPendingUIState()
    data object Success : CancelPendingUIState()
    data object Error : CancelPendingUIState()
}
