/*
 * Implements LydiaOfferRepository over the network by pairing each LydiaOfferNetworkService or
 * RequestNetworkService request with an adapter. Most Single results come from Single.create with
 * one of the OnSubscribe classes, which execute the given Retrofit Call on subscription and map
 * status codes and bodies. Completable results and the request detail go through the
 * executeCompletableRx and executeNoMappingRx extensions instead. The Call is built when the
 * repository method runs, not on subscription, and Retrofit executes a Call only once, so each
 * subscription needs a fresh call to the repository method.
 */
package com.jalbenex.feature.lydiaoffer.data.network

import com.google.common.base.Optional
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.network.extension.executeNoMappingRx
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.data.network.service.LydiaOfferNetworkService
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.pendingtransfer.network.RequestNetworkService
import com.jalbenex.feature.pendingtransfer.network.dto.PaymentRequestDto
import com.jalbenex.feature.pendingtransfer.network.dto.RequestDetailDto
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LydiaOfferNetworkRepository @Inject constructor(
    private val lydiaOfferNetworkService: LydiaOfferNetworkService,
    private val requestNetworkService: RequestNetworkService
) : LydiaOfferRepository {

    override fun fetchOffers(): Single<List<LydiaOffer>> =
        Single.create(OffersOnSubscribe(lydiaOfferNetworkService.getOffers()))

    /**
     * No defaults are passed, so a 204 or 404 from the refund request reaches subscribers as a
     * NetworkError.
     */
    override fun fetchPrice(): Single<Float> =
        Single.create(AmountPlanRefundOnSubscribe(lydiaOfferNetworkService.calculateRefundAmount()))

    override fun fetchRequestDetail(requestId: String): Single<RequestDetailDto> =
        requestNetworkService.fetchRequestDetail(requestId)
            .executeNoMappingRx()

    override fun fetchOfferDetail(): Single<Optional<LydiaOfferDetail>> =
        Single.create(UnsubscribeOnSubscribe(lydiaOfferNetworkService.unsubscribe()))

    override fun refreshOffers(): Completable =
        lydiaOfferNetworkService.linkFreeRenewalSubscription()
            .executeCompletableRx()

    /**
     * The Flowable wraps a single request. It emits at most one detail and then completes or
     * fails, with no later updates.
     */
    override fun observeOfferDetail(): Flowable<Optional<LydiaOfferDetail>> = Single.create(CurrentOfferDetailOnSubscribe(lydiaOfferNetworkService.getOfferDetail()))
        .toFlowable()

    override fun checkEligibility(): Single<Boolean> =
        Single.create(EligibilityOnSubscribe(lydiaOfferNetworkService.isUserEligibleToFreeRenewal()))

    /**
     * Passing Optional.absent() as the no-content default makes a 204 succeed with an empty
     * Optional, while a 404 still fails.
     */
    override fun fetchPromoCode(): Single<Optional<PromoCode>> =
        Single.create(PromoCodeOnSubscribe(lydiaOfferNetworkService.getMemberLinkPromoCode(), noContentDefault = Optional.absent()))

    /**
     * The payment emitter is sent using its legacy type and id fields.
     */
    override fun fetchPaymentRequest(subscriptionId: String, paymentEmitter: PaymentEmitter): Single<Optional<PaymentRequestDto.Request>> =
        Single.create(SubscribeToOfferOnSubscribe(lydiaOfferNetworkService.subscribe(subscriptionId, paymentEmitter.legacyEmitterType, paymentEmitter.legacyEmitterId)))

    override fun updateEmitter(emitterId: String?, emitterType: String): Completable =
        lydiaOfferNetworkService.updateSubscription(emitterId, emitterType)
            .executeCompletableRx()

    /**
     * The return type is inferred from SetPromoCodeOnSubscribe as Single<PromoCode>.
     */
    override fun applyPromoCode(promoCode: String, subscriptionId: String) = Single.create(SetPromoCodeOnSubscribe(lydiaOfferNetworkService.linkPromoCode(promoCode, subscriptionId)))

    override suspend fun fetchPlans(): Optional<LydiaPlans> = TODO()

    override suspend fun observePlans(): Flow<Optional<LydiaPlans>> = TODO()

    override suspend fun observeOffers(): Flow<List<LydiaOffer>> = TODO()

    override suspend fun saveOffers(lydiaOffers: List<LydiaOffer>): Unit = TODO()

    override fun saveOfferDetail(lydiaOfferDetail: LydiaOfferDetail?): Unit = TODO()
}
