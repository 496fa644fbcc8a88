/*
 * Renews a card by passing the card ID and delivery address to the repository bound under the
 * "network" name, and returns the order request that the repository gives back.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.feature.pendingtransfer.network.dto.PhysicalCardOrderRequest
import javax.inject.Inject
import javax.inject.Named

class RenewCard @Inject constructor(
        @param:Named("network") private val repository: LydiaCardRepository
) : SingleUseCase<RenewCard.Params, PhysicalCardOrderRequest>() {

    override suspend fun execute(params: Params): PhysicalCardOrderRequest =
            repository.renewCard(params.cardId, params.physicalCardOrderAddress)


    /**
     * Both fields are required, and this use case hands them to the repository as given.
     */
    data class Params(
            val cardId: String,
            val physicalCardOrderAddress: PhysicalCardOrderAddress
    )
}
