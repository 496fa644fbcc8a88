/*
 * Saves a chosen P2P destination account id by writing it first through the network-qualified
 * repository and then through the local-qualified one. Both are the same repository type, told
 * apart only by their injection qualifiers.
 */
package com.jalbenex.feature.p2pdestination.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.p2pdestination.data.P2PDestinationRepository
import com.jalbenex.feature.p2pdestination.domain.model.UpdateP2PDestinationData
import javax.inject.Inject

class UpdateP2PDestination @Inject constructor(
    @Network private val p2pDestinationNetworkRepository: P2PDestinationRepository,
    @Local private val p2pDestinationLocalRepository: P2PDestinationRepository
) : CompletableUseCase<UpdateP2PDestinationData>() {

    public override suspend fun execute(params: UpdateP2PDestinationData) {
        // This runs before the local write, so if the remote update throws, the exception
        // propagates and the local copy is left unchanged.
        p2pDestinationNetworkRepository.updateP2PDestinationAccountId(params.lydiaAccountId)
        p2pDestinationLocalRepository.updateP2PDestinationAccountId(params.lydiaAccountId)
    }
}
