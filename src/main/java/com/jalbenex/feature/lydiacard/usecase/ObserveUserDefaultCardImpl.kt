/*
 * Streams the user's default card by combining the locally stored default card id with the live
 * card list, and emits again whenever either one changes. If the stored id matches no card,
 * selectDefaultCard picks a fallback from the list. An empty Optional means neither step found a
 * card.
 */
package com.jalbenex.feature.lydiacard.usecase

import com.google.common.base.Optional
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class ObserveUserDefaultCardImpl @Inject constructor(
    val observeLydiaCards: ObserveLydiaCards,
    @Named("local") val lydiaCardRepository: LydiaCardRepository,
) : ObserveUserDefaultCard() {

    override suspend fun run(params: Unit): Flow<Optional<LydiaCardV2>> =
        combine(
            lydiaCardRepository.observeDefaultCard(),
            observeLydiaCards.buildFlowable(Unit).asFlow()
        ) { defaultCardId, cards ->
            val defaultCard =
                cards.firstOrNull { card -> card.id == defaultCardId } ?: selectDefaultCard(cards)

            Optional.fromNullable(defaultCard)
        }

    /**
     * Prefers usable, unsuspended physical cards and uses digitally walleted ones only if none
     * qualify. minByOrNull keeps the first minimum, so the newest non-Duo card wins: A(newer, Duo)
     * and B(older, not Duo) yields B.
     */
    private fun selectDefaultCard(lydiaCards: List<LydiaCardV2>): LydiaCardV2? {
        val physicalUsableCards =
            lydiaCards.filter { it.isPhysical && !it.isSuspended && it.isUsable }
        val digitalCards =
            lydiaCards.filter { it.isDigitallyWalleted && !it.isSuspended && it.isUsable }
        return (physicalUsableCards.ifEmpty { digitalCards })
            .sortedByDescending { it.createdDate } //get the most recent first in sorted list
            .minByOrNull { it.isDuoCard } //get the `false` first because `false` < `true`
    }
}
