/*
 * Function value that delivers each physical cards state to the activity's updatePhysicalCards.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.feature.lydiacard.model.PhysicalCardsState

private class PhysicalCardsRef(
    private val receiver: LydiaCardActivity,
) : (PhysicalCardsState) -> Unit {

    override fun invoke(p1: PhysicalCardsState) {
        receiver.updatePhysicalCards(p1)
    }
}
