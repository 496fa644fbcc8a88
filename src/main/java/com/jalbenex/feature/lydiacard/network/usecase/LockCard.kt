/*
 * Suspends a card on the server, records the new state in the local store, and then requests a
 * sync of cards and roulette. The steps run in sequence, so a failed network call stops execution
 * before the local copy changes.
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

class LockCard @Inject constructor(
    @Named("network") private val networkRepository: LydiaCardRepository,
    @Named("local") private val localRepository: LydiaCardRepository,
    private val featureSynchronizer: FeatureSynchronizer
) : CompletableUseCase<LockCard.Params>() {
    class Params(
        var cardId: String
    )

    override suspend fun execute(params: Params) {
        networkRepository.suspendCard(params.cardId)
        /**
         * The local card is loaded, set to SUSPENDED in place, and saved back. This keeps the
         * cached state matching the server without fetching the card again.
         */
        localRepository.getCardByIdCoroutine(params.cardId).apply {
            state = State.SUSPENDED
        }.also {
            localRepository.saveLydiaCard(it).await()
        }

        /**
         * The sync is requested only after both the network write and the local write have
         * succeeded.
         */
        featureSynchronizer.requestSync(
            SyncFeature.LYDIA_CARDS,
            SyncFeature.ROULETTE,
        )
    }
}
