/*
 * Copies content cards from the network-named repository into the local-named one, as the sync
 * step for the content-cards feature.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

class SyncContentCards @Inject constructor(
    @Named("network") private val networkRepository: HumanBankingRepository,
    @Named("local") private val localRepository: HumanBankingRepository
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.CONTENT_CARDS

    override suspend fun doSync() {
        // The fetch finishes before the save starts, so if the fetch throws, no local cards are
        // written.
        localRepository.saveContentCards(networkRepository.getContentCards())
    }
}
