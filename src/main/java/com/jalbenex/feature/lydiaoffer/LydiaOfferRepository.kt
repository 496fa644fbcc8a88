/*
 * Declares the data contract for the offer feature: stored offer detail, plans, price, promo
 * codes, eligibility, payment requests, emitter updates and the offer list. Some methods return an
 * RxJava Single, Completable or Flowable, while others are suspend functions that return a value
 * or a coroutine Flow, so callers must use the matching concurrency model for each method. Absent
 * results are wrapped in Guava Optional rather than returned as null.
 */
package com.jalbenex.feature.lydiaoffer

import com.google.common.base.Optional
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.pendingtransfer.network.dto.PaymentRequestDto
import com.jalbenex.feature.pendingtransfer.network.dto.RequestDetailDto
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface LydiaOfferRepository {

    /**
     * Accepts null, so implementations must handle a missing detail.
     */
    fun saveOfferDetail(lydiaOfferDetail: LydiaOfferDetail?)

    fun observeOfferDetail(): Flowable<Optional<LydiaOfferDetail>>

    suspend fun observePlans(): Flow<Optional<LydiaPlans>>

    fun fetchPrice(): Single<Float>

    fun fetchPromoCode(): Single<Optional<PromoCode>>

    fun fetchOfferDetail(): Single<Optional<LydiaOfferDetail>>

    fun applyPromoCode(promoCode: String, subscriptionId: String): Single<PromoCode>

    fun checkEligibility(): Single<Boolean>

    fun fetchPaymentRequest(subscriptionId: String, paymentEmitter: PaymentEmitter): Single<Optional<PaymentRequestDto.Request>>

    fun fetchRequestDetail(requestId: String): Single<RequestDetailDto>

    fun updateEmitter(emitterId: String?, emitterType: String): Completable

    suspend fun fetchPlans(): Optional<LydiaPlans>

    suspend fun observeOffers(): Flow<List<LydiaOffer>>
    suspend fun saveOffers(lydiaOffers: List<LydiaOffer>)
    fun fetchOffers(): Single<List<LydiaOffer>>

    fun refreshOffers(): Completable
}
