/*
 * Callback that receives a list of pending transfers and looks up the one with the stored id. Only
 * when it is found does it post that transfer as an event on the view model's pending transfer
 * stream; otherwise it does nothing.
 */
package com.jalbenex.feature.pendingtransfer.viewmodel

import com.jalbenex.core.extension.postEvent
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.findPendingTransfer

internal class PerformPendingTransferByIdHandler(
    private val transferId: String,
    private val viewModel: PendingTransferViewModelImpl
) : (List<PendingTransfer>) -> Unit {
    override fun invoke(data: List<PendingTransfer>) {
        handleTransfers(data)
    }

    private fun handleTransfers(data: List<PendingTransfer>) {
        val pendingTransfer = data.findPendingTransfer(transferId)
        if (pendingTransfer != null) {
            viewModel._pendingTransferEvent.postEvent(pendingTransfer)
        }
    }
}
