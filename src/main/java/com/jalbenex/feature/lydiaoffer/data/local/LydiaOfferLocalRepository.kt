/*
 * Serves the offer repository from two local DAOs. Stored offer entities are mapped to domain
 * offers, either as a plain list or grouped into plans. The offer detail is read and written
 * through a second DAO. Offers and plans use coroutine Flows, while the detail stream is an RxJava
 * Flowable.
 */
package com.jalbenex.feature.lydiaoffer.data.local

import com.google.common.base.Optional
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDao
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDetailDao
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferDetailImpl
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferImpl
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.pendingtransfer.network.dto.PaymentRequestDto
import com.jalbenex.feature.pendingtransfer.network.dto.RequestDetailDto
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Holds only the two injected DAOs and no cached values, so each read starts from a DAO stream.
 */
class LydiaOfferLocalRepository @Inject constructor(
    private val detailDao: LydiaOfferDetailDao,
    private val lydiaOfferDao: LydiaOfferDao,
) : LydiaOfferRepository {

    override fun fetchRequestDetail(requestId: String): Single<RequestDetailDto> =
        throw NotImplementedError()

    override fun fetchOfferDetail(): Single<Optional<LydiaOfferDetail>> =
        throw NotImplementedError()

    override fun fetchOffers(): Single<List<LydiaOffer>> =
        throw NotImplementedError()

    override fun fetchPaymentRequest(
        subscriptionId: String,
        paymentEmitter: PaymentEmitter
    ): Single<Optional<PaymentRequestDto.Request>> =
        throw NotImplementedError()

    override fun refreshOffers(): Completable = throw NotImplementedError()
    override fun checkEligibility(): Single<Boolean> = throw NotImplementedError()
    override fun fetchPrice(): Single<Float> = throw NotImplementedError()

    override fun applyPromoCode(
        promoCode: String,
        subscriptionId: String
    ): Single<PromoCode> = throw NotImplementedError()

    override fun updateEmitter(emitterId: String?, emitterType: String): Completable =
        throw NotImplementedError()

    override fun fetchPromoCode(): Single<Optional<PromoCode>> = throw NotImplementedError()

    // Emits absent while no offer is stored; every plan mode is expected once offers exist.
    override suspend fun observePlans(): Flow<Optional<LydiaPlans>> = lydiaOfferDao.observeOffers().map { list ->
        if (list.isEmpty()) {
            // An empty table maps to absent, so collectors can tell nothing stored yet apart from
            // a set of plans.
            Optional.absent<LydiaPlans>()
        } else {
            // Entities are converted once per emission, and each `first` lookup below scans this
            // list. If the list is non-empty but lacks a mode, that lookup throws
            // NoSuchElementException inside `map`, and the flow ends with that error. If a mode
            // appears twice, the earliest entry in DAO order wins.
            val offers = list.map { LydiaOfferImpl.fromEntity(it) }
            // The blue, green and banking-sumeria plans each take three modes, and the other three
            // plans take two, so exactly 15 modes are read (3+3+2+3+2+2). Offers with any other
            // mode are ignored. Black, card-premium and bundle plans never look up a student
            // offer.
            Optional.of(
                LydiaPlans(
                    blue = LydiaPlan.Blue(
                        monthlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BLUE },
                        yearlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY },
                        studentOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BLUE_STUDENT }
                    ),
                    green = LydiaPlan.Green(
                        monthlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_GREEN },
                        yearlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY },
                        studentOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_GREEN_STUDENT },
                    ),
                    black = LydiaPlan.Black(
                        monthlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BLACK },
                        yearlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY },
                    ),
                    mmb = LydiaPlan.BankingSumeria(
                        monthlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA },
                        yearlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY },
                        studentOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_STUDENT },
                    ),
                    cardPremium = LydiaPlan.BankingCardPremium(
                        monthlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK },
                        yearlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY },
                    ),
                    bundle = LydiaPlan.BankingBundle(
                        monthlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE },
                        yearlyOffer = offers.first { it.mode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY },
                    )
                )
            )
        }
    }

    /**
     * Suspends until the DAO's first emission and returns the plans mapped from it. A null result,
     * which comes only from a flow that completes without emitting, is turned into absent. Because
     * `observePlans` maps, the missing-mode exception also reaches this caller.
     */
    override suspend fun fetchPlans(): Optional<LydiaPlans> =
        observePlans().firstOrNull() ?: Optional.absent<LydiaPlans>()

    override suspend fun saveOffers(lydiaOffers: List<LydiaOffer>) {
        // The cast requires every offer to be a LydiaOfferImpl. Any other implementation throws
        // ClassCastException while the list is being mapped, before the DAO is called, so none of
        // the offers are passed on.
        return lydiaOfferDao.replaceOffers(lydiaOffers.map { (it as LydiaOfferImpl).toLydiaOfferDO() })
    }

    /**
     * Uses the same entity conversion as `observePlans` but skips grouping. An empty table
     * therefore emits an empty list rather than absent, and no particular modes are required.
     */
    override suspend fun observeOffers(): Flow<List<LydiaOffer>> =
        lydiaOfferDao.observeOffers().map { list -> list.map { LydiaOfferImpl.fromEntity(it) } }

    override fun saveOfferDetail(lydiaOfferDetail: LydiaOfferDetail?) {
        // The safe cast means a null detail and a detail that is not a LydiaOfferDetailImpl both
        // reach `replaceOffer` as null.
        detailDao.replaceOffer((lydiaOfferDetail as? LydiaOfferDetailImpl)?.toFullDO())
    }

    /**
     * Only the first row of each emitted list is converted. An empty list becomes absent, and any
     * further rows are ignored.
     */
    override fun observeOfferDetail(): Flowable<Optional<LydiaOfferDetail>> =
        detailDao.observeOfferDetails().map { input ->
            Optional.fromNullable<LydiaOfferDetail>(input.getOrNull(0)?.let { LydiaOfferDetailImpl.fromFullDO(it) })
        }
}
