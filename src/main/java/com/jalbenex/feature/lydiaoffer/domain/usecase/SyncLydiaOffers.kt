package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

/**
 * Sync the Lydia offers
 * 
 * @property networkRepository the network implementation of the [LydiaOfferRepository]
 * @property localRepository the local implementation of the [LydiaOfferRepository]
 */
class SyncLydiaOffers @Inject constructor(
        @Named("network") private val networkRepository: LydiaOfferRepository,
        @Named("local") private val localRepository: LydiaOfferRepository
) : SyncUseCase() {
    override val feature = SyncFeature.LYDIA_OFFERS

    override suspend fun doSync() {
        // This blocks the sync thread until the network Single finishes. A network error is
        // rethrown and nothing is saved.
        val offers = networkRepository.fetchOffers().blockingGet()
        // A null result throws here, leaving local offers as they were.
        localRepository.saveOffers(offers!!)
    }
}
