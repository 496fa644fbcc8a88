/*
 * Resolves the user's pending trading gift as a Single of Optional. With an asset uuid it claims
 * that gift, otherwise it fetches the whole gift list. One gift is picked, redeemed before
 * attributed, and its asset details are loaded to build a PendingGift; no match gives an absent
 * Optional. A GiftError hit while an asset uuid is known is re-emitted wrapped together with that
 * asset's details.
 */
package com.jalbenex.feature.investment.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.TradingGift
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetUserTradingGifts @Inject constructor(
    @Named("network") private val repository: InvestmentRepository
) : SingleUseCase<GetUserTradingGifts.Params, Optional<GetUserTradingGifts.PendingGift>>() {

    override fun buildUseCaseObservable(params: Params?): Single<Optional<PendingGift>> {

        val assetUuid = params?.assetUuid

        // Both branches yield a list, so the selection below treats one claimed gift and the full
        // list alike.
        val tradingGiftsObs = if (assetUuid != null) {
            repository.claimGift(assetUuid).map { listOf(it) }
        } else {
            repository.getGiftList()
        }

        return tradingGiftsObs
            // A redeemed gift takes precedence over an attributed one
            .map { giftList ->
                Optional.fromNullable(
                    giftList.find { it.status == TradingGift.TradingGiftStatus.REDEEMED }
                        ?: giftList.find { it.status == TradingGift.TradingGiftStatus.ATTRIBUTED }
                )
            }
            .flatMap { gift ->
                if (gift.isPresent) {
                    // Details are loaded with the chosen gift's own assetId, not the params uuid,
                    // and null as the second argument.
                    repository.getAssetDetails(gift.get().assetId, null).map { Optional.of(PendingGift(gift.get(), it)) }
                } else {
                    Single.just(Optional.absent())
                }
            }.onErrorResumeNext { ex ->
                // Gift errors for a known asset are enriched with that asset's details
                if (ex is TradingGift.GiftError && assetUuid != null) {
                    // The success of this extra lookup is turned into the wrapped error; if the
                    // lookup itself fails, that failure is emitted instead of the GiftError.
                    repository.getAssetDetails(assetUuid, null).flatMap { assetDetails -> Single.error(GiftErrorAssetDetails(ex, assetDetails)) }
                } else {
                    Single.error(ex)
                }
            }
    }

    data class Params(
        val assetUuid: String? = null
    )

    data class PendingGift(val gift: TradingGift, val assetDetail: InvestmentAssetDetails)

    /**
     * Exception holding both the GiftError and the asset details, created with no message or cause
     * of its own.
     */
    data class GiftErrorAssetDetails(val giftError: TradingGift.GiftError, val assetDetail: InvestmentAssetDetails) : Exception()
}
