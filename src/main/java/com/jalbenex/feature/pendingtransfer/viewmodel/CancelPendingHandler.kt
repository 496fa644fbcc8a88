/*
 * Error callback for cancelling a pending transfer: it posts a Loading state with loading set to
 * false for that transfer on the view model's state stream, then prints the stack trace.
 */
package com.jalbenex.feature.pendingtransfer.viewmodel

import com.jalbenex.core.extension.postEvent
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer

internal class CancelPendingHandler(
    private val viewModel: PendingTransferViewModelImpl,
    private val pendingTransfer: PendingTransfer
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handleError(e)
    }

    private fun handleError(e: Throwable) {
        viewModel._stateEvent.postEvent(
            PendingTransferViewModel.PendingTransferState.Loading(
                pendingTransfer,
                false
            )
        )
        e.printStackTrace()
    }
}
