/*
 * Completion callback that posts an Idle state for its card on the view model's
 * paymentSourceEvents through postValue.
 */
package com.jalbenex.feature.home.cards.viewmodel

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.result.Event

private class SetPaymentSourceOnIdle(
    private val model: CardsFragmentViewModel,
    private val card: LydiaCardV2
) : () -> Unit {

    override fun invoke() = emitIdle()

    private fun emitIdle() {
        model.paymentSourceEvents.postValue(
            Event(CardsFragmentViewModel.PaymentSourceState.Idle(card))
        )
    }
}
