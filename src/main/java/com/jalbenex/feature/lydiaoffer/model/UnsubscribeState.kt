package com.jalbenex.feature.lydiaoffer.model

import com.google.common.base.Optional

sealed class UnsubscribeState {
    object Loading : UnsubscribeState()
    /**
     * Guava Optional, so a missing detail is Optional.absent() rather than null.
     */
    data class Done(val offerDetail: Optional<LydiaOfferDetail>) : UnsubscribeState()
    object Idle : UnsubscribeState()

    /**
     * When we are inviting the user to get a free renewal of its subscription
     */
    object ProposeFreeRenewal : UnsubscribeState()

    /**
     * When the user has been subscribed onto free renewal
     */
    object FreeRenewalSubscribed : UnsubscribeState()
}
