/*
 * A closed set of one-off events a card screen reacts to: deletion outcomes, a renewal that
 * carries its card, three payment-source update states, and an NFC prompt.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import com.jalbenex.core.models.lydiacard.LydiaCardV2

sealed class LydiaCardEvent {
    data object CardDeleted : LydiaCardEvent()
    data object CardDeletedFailure : LydiaCardEvent()

    data class VirtualCardRenew(
        val card: LydiaCardV2
    ) : LydiaCardEvent()

    data object SuccessfullyUpdatedPaymentSource : LydiaCardEvent()
    data object UpdatingPaymentSource : LydiaCardEvent()
    data object FailedToUpdatePaymentSource : LydiaCardEvent()

    data object ShowNfcPopup : LydiaCardEvent()
}
