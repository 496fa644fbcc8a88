/*
 * Activates a physical card through the network-named repository, then asks the synchronizer to
 * refresh card and roulette data.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer

import javax.inject.Inject
import javax.inject.Named

class ActivatePhysicalCard @Inject constructor(
    @Named("network") private val networkRepository: LydiaCardRepository,
    private val synchronizer: FeatureSynchronizer
) : CompletableUseCase<ActivatePhysicalCard.Params>() {

    override suspend fun run(params: Params) {
        networkRepository.activatePhysicalCard(params.id, params.token)
        // Reached only when activatePhysicalCard returns normally, so a thrown failure requests no
        // sync and propagates to the caller.
        synchronizer.requestSync(SyncFeature.LYDIA_CARDS, SyncFeature.ROULETTE)
    }

    class Params(val id: String, val token: String)

}
