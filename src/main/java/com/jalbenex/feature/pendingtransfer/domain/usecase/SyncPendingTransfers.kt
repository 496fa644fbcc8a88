/*
 * Copies pending transfers from the network repository into the local repository. It plugs into
 * the sync framework under the PENDING_TRANSFER feature, and GetPendingTransfersImpl also calls it
 * on demand.
 */
package com.jalbenex.feature.pendingtransfer.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

internal class SyncPendingTransfers
@Inject
constructor(
    @Network
    private val pendingTransferNetworkRepository: PendingTransferRepository,
    @Local
    private val pendingTransferLocalRepository: PendingTransferRepository,
) : SyncUseCase() {
    override val feature: SyncFeature
        get() = SyncFeature.PENDING_TRANSFER

    override suspend fun doSync() {
        // A null network result is passed on as an empty list, so storePendingTransfers always
        // receives a list.
        pendingTransferLocalRepository.storePendingTransfers(pendingTransferNetworkRepository.getPendingTransfers().orEmpty())
    }
}
