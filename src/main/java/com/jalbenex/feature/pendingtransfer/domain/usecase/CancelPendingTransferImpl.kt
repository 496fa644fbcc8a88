/*
 * Cancels a pending transfer on the server first and then applies the same cancellation through
 * the local repository.
 */
package com.jalbenex.feature.pendingtransfer.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository
import com.jalbenex.feature.pendingtransfer.network.usecase.CancelPendingTransfer
import javax.inject.Inject

class CancelPendingTransferImpl @Inject constructor(
    @param:Network private val pendingTransferNetworkRepository: PendingTransferRepository,
    @param:Local private val pendingTransferLocalRepository: PendingTransferRepository,
) : CancelPendingTransfer() {
    override suspend fun execute(params: Params) {
        // If this throws, the local cancel never runs, so local state is left as it was when the
        // server call fails.
        pendingTransferNetworkRepository.cancelPendingTransfer(params.pendingTransfer)
        pendingTransferLocalRepository.cancelPendingTransfer(params.pendingTransfer)
    }
}
