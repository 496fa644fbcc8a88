/*
 * Implements the gift card repository on top of the network service, so each call returns a Single
 * that maps the response DTO to a domain model. The detail lookup treats code 8020 as a special
 * case. The purchase call builds its receipt from the response's receipt field.
 */
package com.jalbenex.feature.giftcard

import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.giftcard.model.GiftCard
import com.jalbenex.feature.giftcard.model.GiftCardImpl
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.model.GiftCardReceiptImpl
import com.jalbenex.feature.giftcard.network.GiftCardNetworkService
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetail
import io.reactivex.Single
import javax.inject.Inject

class GiftCardNetworkRepository @Inject constructor(
    private val service: GiftCardNetworkService,
) : GiftCardRepository {

    /**
     * 8020 is passed as an accepted code, and the error mapper turns any error carrying that code
     * into GetGiftCardDetail.JackpotError. Every other error is passed on as it is.
     */
    override fun getGiftCardDetail(
        id: String,
        amount: Int,
        initialAmount: Int,
        debitedAmount: Int
    ): Single<GiftCard> = service.getCouponDetail(id, amount, initialAmount, debitedAmount)
        .executeAndMapRx(
            acceptedCodes = intArrayOf(8020),
            errorMapper = { if (it.code == 8020) GetGiftCardDetail.JackpotError() else it },
        ) { GiftCardImpl.fromDetailDto(it) }

    /**
     * The service takes emitterType before emitterId, which is the reverse of this method's
     * parameter order, so the arguments are reordered here.
     */
    override fun buyGiftCard(
        id: String,
        amount: Float,
        initialAmount: Float,
        debitedAmount: Float,
        emitterId: String,
        emitterType: String,
        cashbackTargetAccountId: String?,
        businessCollectAlias: String?
    ): Single<GiftCardReceipt> = service.buyGiftCard(
        id, amount, initialAmount, debitedAmount, emitterType, emitterId, cashbackTargetAccountId, businessCollectAlias
    ).executeAndMapRx { GiftCardReceiptImpl.fromDto(it.receipt!!) }

}
