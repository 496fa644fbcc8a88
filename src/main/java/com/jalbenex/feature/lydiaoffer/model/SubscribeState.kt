/*
 * Closed set of subscription states, so a `when` over them can cover every case without an else
 * branch. Loading and Idle are data-free singletons; the other three carry offer, transfer,
 * payment or result data.
 */
package com.jalbenex.feature.lydiaoffer.model

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer

sealed class SubscribeState {
    object Loading : SubscribeState()
    data class NeedValidCreditCard(
        val lydiaOffer: LydiaOffer,
        val subscriptionPrice: Float
    ) : SubscribeState()

    data class PaySubscriptionPendingTransfer(
        val pendingTransfer: PendingTransfer,
        val paymentSource: PaymentSource
    ) : SubscribeState()

    /**
     * Both payment source and card designs are nullable, so a Done state may carry neither.
     */
    data class Done(
        val offerDetail: LydiaOfferDetail,
        val paymentSource: PaymentSource?,
        val currentCardDesign: List<Design>?
    ) : SubscribeState()

    object Idle : SubscribeState()
}
