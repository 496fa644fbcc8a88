/*
 * Error callback for a payment source change: whatever the throwable, it posts an Error state for
 * its card on the view model's paymentSourceEvents.
 */
package com.jalbenex.feature.home.cards.viewmodel

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.result.Event

private class SetPaymentSourceOnError(
    private val model: CardsFragmentViewModel,
    private val card: LydiaCardV2
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) = emitError(p1)

    private fun emitError(_error: Throwable) {
        model.paymentSourceEvents.postValue(
            Event(CardsFragmentViewModel.PaymentSourceState.Error(card))
        )
    }
}
