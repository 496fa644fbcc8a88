/*
 * Returns the local repository's offers Flow unchanged, so each list it emits reaches the
 * collector as is; no mapping, filtering or network call happens here.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

/**
 * Subscribes to the list of offers
 */
class ObserveLydiaOffers @Inject constructor(
    @Named("local") private val localRepository: LydiaOfferRepository,
) : FlowableUseCase<Unit, List<LydiaOffer>>() {
    override suspend fun execute(params: Unit): Flow<List<LydiaOffer>> {
        return localRepository.observeOffers()
    }
}
