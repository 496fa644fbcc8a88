/*
 * Turns the local repository's card stream into a coroutine Flow that emits, on each update, only
 * the cards still in the UNACTIVATED state.
 */
package com.jalbenex.feature.lydiacard.usecase

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.domain.usecase.ObservePendingCards
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

class ObservePendingCardsImpl @Inject constructor(
    @Named("local") val lydiaCardRepository: LydiaCardRepository
) : ObservePendingCards() {
    override suspend fun run(params: Unit): Flow<List<LydiaCardV2>> =
        lydiaCardRepository.observeLydiaCards()
            .map { it.first.filter { card -> card.state == State.UNACTIVATED } }
            .asFlow()
}
