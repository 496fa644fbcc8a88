/*
 * Coroutine use case that asks the network repository for the price of ordering a card in a given
 * design.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import javax.inject.Inject
import javax.inject.Named

class GetCardOrderPrice @Inject constructor(
    @Named("network") private val repository: LydiaCardRepository,
) : SingleUseCase<GetCardOrderPrice.Params, Float>() {
    class Params(val design: Design)
    /**
     * Only the design's value is passed to the repository, and the Float comes back unchanged.
     */
    override suspend fun execute(params: Params) = repository.getCardOrderPrice(params.design.value)
}
