/*
 * Returns the locally stored pending transfers. It first runs SyncPendingTransfers to fill local
 * storage from the network when needed, then reads the local copy again.
 */
package com.jalbenex.feature.pendingtransfer.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.network.usecase.GetPendingTransfers
import javax.inject.Inject

internal class GetPendingTransfersImpl
@Inject
constructor(
    @Local
    private val pendingTransferLocalRepository: PendingTransferRepository,
    private val syncPendingTransfers: SyncPendingTransfers,
) : GetPendingTransfers() {

    override suspend fun execute(params: GetPendingTransfers.Params): List<PendingTransfer> =
        pendingTransferLocalRepository.getPendingTransfers().also {
            // Sync when nothing is cached locally yet, or when the caller asks for it
            if (it == null || params.forceSync) {
                syncPendingTransfers.execute(Unit)
            }
        }.let {
            // The local repository is read a second time so that data written by a sync is
            // returned. The value from the first read is discarded here, and a null result becomes
            // an empty list.
            pendingTransferLocalRepository.getPendingTransfers().orEmpty()
        }
}
