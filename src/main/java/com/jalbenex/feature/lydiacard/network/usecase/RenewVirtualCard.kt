/*
 * Renews a virtual card through the "network" repository by passing the card ID and a design
 * string, and returns the renewed LydiaCardV2 that the repository yields.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import javax.inject.Inject
import javax.inject.Named

class RenewVirtualCard @Inject constructor(
        @param:Named("network") private val repository: LydiaCardRepository
) : SingleUseCase<RenewVirtualCard.Params, LydiaCardV2>() {

    override suspend fun execute(params: Params): LydiaCardV2 =
            repository.renewVirtualCard(params.cardId, params.design)


    /**
     * design is forwarded as given, with no check here.
     */
    data class Params(
            val cardId: String,
            val design: String
    )
}
