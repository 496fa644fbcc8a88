/*
 * Exposes the local repository's pending transfers as a Flow, so callers see updates to local
 * storage; this class starts no network sync itself.
 */
package com.jalbenex.feature.pendingtransfer.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.network.usecase.ObservePendingTransfers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class ObservePendingTransfersImpl
@Inject
constructor(
    @Local
    private val pendingTransferRepository: PendingTransferRepository,
) : ObservePendingTransfers() {

    // Returns the repository's flow directly, with no mapping or filtering of its lists.
    override suspend fun execute(params: Unit): Flow<List<PendingTransfer>> =
        pendingTransferRepository.observePendingTransfers()
}
