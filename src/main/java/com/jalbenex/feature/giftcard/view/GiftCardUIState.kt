/*
 * Gift card screen state: loading, or loaded with tickets, receipts and a feature flag.
 */
package com.jalbenex.feature.giftcard.view

import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.tickets.domain.model.Ticket

sealed interface GiftCardUIState {
    class Success(val tickets:List<Ticket>, val giftCards:List<GiftCardReceipt>, val featureFlipping: Boolean): GiftCardUIState

    object Loading : GiftCardUIState
}
