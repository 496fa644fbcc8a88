/*
 * Sync step for the P2P destination feature. It reads the destination account id from the network
 * repository and copies it into the local repository.
 */
package com.jalbenex.feature.p2pdestination.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.p2pdestination.data.P2PDestinationRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

class SyncP2PDestinationImpl @Inject constructor(
    @Network
    private val p2pDestinationNetworkRepository: P2PDestinationRepository,
    @Local
    private val p2pDestinationLocalRepository: P2PDestinationRepository
) : SyncUseCase() {

    override val feature: SyncFeature
        get() = SyncFeature.P2P_ACCOUNT_DESTINATION

    override suspend fun doSync() {
        val accountId = p2pDestinationNetworkRepository.getP2PDestinationAccountId()
        // A null id from the server leaves the locally stored value untouched rather than clearing
        // it.
        accountId?.let { p2pDestinationLocalRepository.updateP2PDestinationAccountId(it) }
    }
}
