/*
 * Fetches gift card offers for an integer parameter with a blocking network call and emits them
 * through a Single. Cards without offers are dropped; each remaining card becomes a
 * GiftCardOffersImpl holding GiftCardImpl offers. A response that does not succeed ends the Single
 * with a NetworkError.
 */
package com.jalbenex.feature.giftcard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.hasSucceeded
import com.jalbenex.feature.giftcard.model.GiftCardImpl
import com.jalbenex.feature.giftcard.model.GiftCardOffers
import com.jalbenex.feature.giftcard.model.GiftCardOffersImpl
import com.jalbenex.feature.giftcard.network.GiftCardNetworkService

import io.reactivex.Single

import javax.inject.Inject

/**
 * Use case to list all available gift cards offers
 */
class GetGiftCardOffers @Inject constructor(
    private val networkService: GiftCardNetworkService
) : SingleUseCase<@JvmSuppressWildcards Int, @JvmSuppressWildcards List<GiftCardOffers>>() {

    override fun buildUseCaseObservable(params: Int?): Single<List<GiftCardOffers>> {
        // The call runs synchronously inside Single.create, so it blocks the subscribing thread. A
        // null params makes the !! throw, and Single.create passes that exception to onError.
        return Single.create {
            val response = networkService
                .listGiftCards(
                    params!!
                )
                .execute()

            if (response.hasSucceeded()) {
                // Cards whose offer list is null or empty are removed before mapping. Cashback is
                // read from the card and copied into every GiftCardImpl, with null becoming 0F, so
                // a card with null cashback and two offers yields two offers with cashback 0.
                val result = response.body()!!.giftCards.filterNot {
                    it.offerDtos.isNullOrEmpty()
                }.map { giftCardsDto ->
                    GiftCardOffersImpl(
                        companyType = giftCardsDto.companyType,
                        id = giftCardsDto.id,
                        illustration = giftCardsDto.illustration,
                        initialCouponAmount = giftCardsDto.initialCouponAmount,
                        logo = giftCardsDto.logo,
                        offers = giftCardsDto.offerDtos.map { giftCardDto ->
                            GiftCardImpl(
                                amount = giftCardDto.amount,
                                debitedAmount = giftCardDto.debitedAmount,
                                discount = giftCardDto.discount,
                                cashback = giftCardsDto.cashback ?: 0F
                            )
                        },
                        storeName = giftCardsDto.storeName
                    )
                }
                it.onSuccess(result)
            } else {
                it.onError(NetworkError("Unable to get gift card partners"))
            }
        }
    }
}
