/*
 * Pulls the card list from the network, records the pending-validation count in shared
 * preferences, then saves the cards locally, as the sync step for the cards feature.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

/**
 *
 * Synchronisation que les cartes
 *
 */
class SyncLydiaCards @Inject constructor(
    @Named("local") private val localRepository: LydiaCardRepository,
    @Named("network") private val networkRepository: LydiaCardRepository,
    private val sharedPreferences: SharedPreferencesManager
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.LYDIA_CARDS
    override suspend fun doSync() {
        // second is stored as the pending-validation count; first is saved as the cards.
        val response: Pair<List<LydiaCardV2>, Int> = networkRepository.getLydiaCards().await()
        // The count is written before the local save, so it is kept even when saving the cards
        // fails.
        sharedPreferences.putInt("NB_CARDS_PENDING_FOR_VALIDATION", response.second)
        // map { it } builds a new list holding the same card objects.
        localRepository.saveLydiaCards(
            response.first.map { it }
        ).await()
    }

}
