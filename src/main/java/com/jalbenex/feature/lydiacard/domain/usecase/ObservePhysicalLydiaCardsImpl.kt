/*
 * Streams the physical cards from the local-named repository, passing its Flow through unchanged.
 * The Unit parameter means every caller observes the same query. LydiaCardModule binds it as a
 * singleton, so one instance serves all injections.
 */
package com.jalbenex.feature.lydiacard.domain.usecase

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.network.usecase.ObservePhysicalLydiaCards
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObservePhysicalLydiaCardsImpl @Inject constructor(
    @Named("local") private val localRepository: LydiaCardRepository
) : ObservePhysicalLydiaCards() {

    override suspend fun execute(params: Unit): Flow<List<LydiaCardV2>> =
        localRepository.observePhysicalLydiaCard()
}
