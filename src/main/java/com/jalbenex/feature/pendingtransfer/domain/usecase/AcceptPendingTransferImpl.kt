/*
 * Accepts a pending transfer by telling the server first and then applying the same change through
 * the local repository.
 */
package com.jalbenex.feature.pendingtransfer.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository
import com.jalbenex.feature.pendingtransfer.network.usecase.AcceptPendingTransfer
import javax.inject.Inject

class AcceptPendingTransferImpl @Inject constructor(
    @param:Network private val pendingTransferNetworkRepository: PendingTransferRepository,
    @param:Local private val pendingTransferLocalRepository: PendingTransferRepository,
) : AcceptPendingTransfer() {
    override suspend fun execute(params: Params) {
        // If the network call throws, the local call is skipped, so local state changes only after
        // the server call returns.
        pendingTransferNetworkRepository.acceptPendingTransfer(params.pendingTransfer)
        pendingTransferLocalRepository.acceptPendingTransfer(params.pendingTransfer)
    }
}
