/*
 * Streams one card, selected by params.cardId, from the local-named repository and returns the
 * repository's Flow unchanged. It therefore reads the local store, whereas GetLydiaCardHistoryImpl
 * queries the network-named one.
 */
package com.jalbenex.feature.lydiacard.domain.usecase

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCard
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveLydiaCardImpl @Inject constructor(
    @Named("local") private val repository: LydiaCardRepository
) : ObserveLydiaCard() {
    override suspend fun execute(params: Params): Flow<LydiaCardV2> =
        repository.observeLydiaCard(params.cardId)
}
