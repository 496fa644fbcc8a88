/*
 * Activates a card on the network, marks the locally stored copy as ACTIVE and saves it, then asks
 * for the cards and roulette features to be synchronised.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import javax.inject.Named

class UnlockCard @Inject constructor(
    @Named("network") private val networkRepository: LydiaCardRepository,
    @Named("local") private val localRepository: LydiaCardRepository,
    private val synchronizer: FeatureSynchronizer
) : CompletableUseCase<UnlockCard.Params>() {

    override suspend fun execute(params: Params) {
        val cardId = params.cardId
        networkRepository.activateCard(cardId)
        // The local card is updated directly, so the stored state shows ACTIVE without waiting for
        // the sync; the object read from the repository is mutated, then saved.
        localRepository.getCardByIdCoroutine(cardId).apply {
            state = State.ACTIVE
        }.also {
            localRepository.saveLydiaCard(it).await()
        }
        // The sync is requested only after the local save has completed.
        synchronizer.requestSync(SyncFeature.LYDIA_CARDS, SyncFeature.ROULETTE)
    }

    class Params(var cardId: String)

}
