/*
 * Loads gift card details by passing the Params fields to the repository bound under the name
 * "network".
 */
package com.jalbenex.feature.giftcard.network.usecase

import com.jalbenex.feature.giftcard.GiftCardRepository
import com.jalbenex.feature.giftcard.model.GiftCard
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetGiftCardDetailImpl @Inject constructor(@Named("network") val giftCardNetworkRepository: GiftCardRepository) :
    GetGiftCardDetail() {
    /**
     * Unlike the Single.create use cases, a null Params throws here while the Single is being
     * built, not inside the stream.
     */
    override fun buildUseCaseObservable(params: Params?): Single<GiftCard> {
        return giftCardNetworkRepository.getGiftCardDetail(
            params!!.id,
            params.amount,
            params.initialAmount,
            params.debitedAmount
        )
    }
}
