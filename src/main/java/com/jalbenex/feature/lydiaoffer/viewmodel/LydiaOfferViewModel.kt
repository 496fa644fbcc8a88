/*
 * A view model contract: LiveData streams for offer detail, plans, subscribe progress, refund,
 * promo code state and a one-shot success event, fed by the command methods; offerDetail is the
 * only stream typed as mutable for callers.
 */
package com.jalbenex.feature.lydiaoffer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.common.base.Optional
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.result.Event
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import com.jalbenex.feature.lydiaoffer.model.SubscribeState

interface LydiaOfferViewModel {

    /**
     * Being sealed, PromoCodeState allows exhaustive when branches; None, Enabled and Loading
     * carry nothing, Applied holds the accepted code and Error the failure.
     */
    sealed interface PromoCodeState {
        object None : PromoCodeState
        object Enabled : PromoCodeState
        object Loading : PromoCodeState
        data class Applied(val promoCode: PromoCode) : PromoCodeState
        data class Error(val error: Throwable) : PromoCodeState
    }

    /**
     * currentOfferDetail is an Optional, so it may be absent while refundAmount is still set.
     */
    class RefundInfo(val currentOfferDetail: Optional<LydiaOfferDetail>, val refundAmount: Float)

    val offerDetail: MutableLiveData<Optional<LydiaOfferDetail>>
    val plans: LiveData<Optional<LydiaPlans>>
    val subscribeState: LiveData<SubscribeState>
    val refundInfo: LiveData<RefundInfo>
    val promoCodeState: LiveData<PromoCodeState>
    val successEvent: LiveData<Event<Unit>>

    fun setSubscription(
        subscriptionPrice: Float, lydiaOffer: LydiaOffer,
        paymentSource: PaymentSource?, forceFreeSubscriptionWithoutCard: Boolean,
    )

    fun updatePaymentSource(paymentSource: PaymentSource?)

    fun applyPromoCode(promoCode: String, offer: LydiaOffer)

    fun checkForFreeRenewalOrUnsubscribe(onSuccess: () -> Unit = {})

    fun reset()
}
