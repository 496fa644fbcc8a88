/*
 * Reports whether the user's physical card has been delivered. It takes the first physical card
 * from the full card list, then fetches that card's order status. Both reactive calls are blocked
 * on inside this suspend function.
 */
package com.jalbenex.feature.lydiacard.usecase

import com.jalbenex.feature.lydiacard.domain.usecase.GetPhysicalCardDelivered
import com.jalbenex.feature.lydiacard.model.Status
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.GetPhysicalCardOrderStatus
import javax.inject.Inject

class GetPhysicalCardDeliveredImpl @Inject constructor(
    private val getLydiaCards: GetLydiaCards,
    private val getPhysicalCardOrderStatus: GetPhysicalCardOrderStatus
) : GetPhysicalCardDelivered() {

    override suspend fun run(params: Unit): Boolean {
        val physicalCardId: String? =
            getLydiaCards.buildUseCaseObservable(Unit).blockingGet().firstOrNull { it.isPhysical }?.id

        val delivered = physicalCardId?.let {
            getPhysicalCardOrderStatus.buildSingle(it).blockingGet()
        }?.delivered
        // With no physical card, delivered is null and the comparison is false.
        return delivered == Status.VALIDATED
    }
}
