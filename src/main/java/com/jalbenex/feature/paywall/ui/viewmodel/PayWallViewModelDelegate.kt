/*
 * Adapts an injected LydiaOfferViewModel into a PayWallViewModel. Kotlin class delegation forwards
 * the LydiaOfferViewModel members not overridden here to that instance, and each override passes
 * its PayWallViewModel call straight to the same instance with unchanged arguments. The only state
 * added here is the paywall flag, which is derived from the offer detail stream.
 */
package com.jalbenex.feature.paywall.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel
import com.jalbenex.feature.paywall.PayWallViewModel

import javax.inject.Inject

class PayWallViewModelDelegate @Inject constructor(
    private val offerViewModel: LydiaOfferViewModel
) : PayWallViewModel, LydiaOfferViewModel by offerViewModel {

    /**
     * Recomputed on every offer detail emission: it is true only when the detail holds an offer
     * whose isBanking is true, and false when orNull() yields null, the offer is null or isBanking
     * is null.
     */
    override val payWallEnabledState: LiveData<Boolean> = offerViewModel.offerDetail.map {
        it.orNull()?.offer?.isBanking ?: false
    }

    override fun applyPromoCode(promoCode: String, offer: LydiaOffer) =
        this@PayWallViewModelDelegate.offerViewModel.applyPromoCode(promoCode, offer)

    override fun updatePaymentSource(paymentSource: PaymentSource?) {
        this@PayWallViewModelDelegate.offerViewModel.updatePaymentSource(paymentSource)
    }

    override fun setSubscription(
        subscriptionPrice: Float,
        lydiaOffer: LydiaOffer,
        paymentSource: PaymentSource?,
        forceFreeSubscriptionWithoutCard: Boolean
    ) {
        this@PayWallViewModelDelegate.offerViewModel.setSubscription(
            subscriptionPrice,
            lydiaOffer,
            paymentSource,
            forceFreeSubscriptionWithoutCard
        )
    }

    override fun checkForFreeRenewalOrUnsubscribe(onSuccess: () -> Unit) {
        this@PayWallViewModelDelegate.offerViewModel.checkForFreeRenewalOrUnsubscribe(onSuccess)
    }

    override fun reset() {
        this@PayWallViewModelDelegate.offerViewModel.reset()
    }
}
