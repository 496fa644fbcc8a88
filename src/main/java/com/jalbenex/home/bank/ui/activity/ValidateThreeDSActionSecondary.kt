/*
 * Secondary action that likewise starts delayed 3DS status observation for the card of a
 * validation event.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.home.bank.domain.model.ThreeDSEvent
import com.jalbenex.home.bank.ui.model.BankHomeEvent

class ValidateThreeDSActionSecondary(
    private val event: BankHomeEvent.HomeThreeDSEvent,
    private val activity: BankHomeActivity,
) : () -> Unit {
    /**
     * The event must wrap ThreeDSToValidate, or the cast throws ClassCastException; a missing card
     * or id skips the observation.
     */
    override fun invoke() {
        (event.threeDSEvent as ThreeDSEvent.ThreeDSToValidate).threeDS.marqetaCard?.let { card ->
            card.id?.let { id -> activity.bankHomeViewModel.observeThreeDSStatusPostDelayed(id) }
        }
    }
}
