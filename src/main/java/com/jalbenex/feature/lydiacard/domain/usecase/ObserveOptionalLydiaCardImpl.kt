/*
 * Streams one card by params.cardId from the local-named repository. The Optional element type
 * lets the stream carry an absent value, unlike ObserveLydiaCardImpl's Flow<LydiaCardV2>, which
 * always emits a card.
 */
package com.jalbenex.feature.lydiacard.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.network.usecase.ObserveOptionalLydiaCard
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveOptionalLydiaCardImpl @Inject constructor(
    @Named("local") private val localRepository: LydiaCardRepository
) : ObserveOptionalLydiaCard() {
    override suspend fun execute(params: Params): Flow<Optional<LydiaCardV2>> =
        localRepository.observeOptionalLydiaCard(params.cardId)
}
