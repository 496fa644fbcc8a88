/*
 * Declares how gift card detail is fetched and how a gift card is bought, with each result
 * delivered as an RxJava Single of one value.
 */
package com.jalbenex.feature.giftcard

import com.jalbenex.feature.giftcard.model.GiftCard
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import io.reactivex.Single

interface GiftCardRepository {
    /**
     * Amounts here are whole numbers, while the purchase call takes them as Float.
     */
    fun getGiftCardDetail(
        id: String,
        amount: Int,
        initialAmount: Int,
        debitedAmount: Int,
    ): Single<GiftCard>

    /**
     * The cashback account and the collect alias may be null.
     */
    fun buyGiftCard(
        id: String,
        amount: Float,
        initialAmount: Float,
        debitedAmount: Float,
        emitterId: String,
        emitterType: String,
        cashbackTargetAccountId: String?,
        businessCollectAlias: String?,
    ): Single<GiftCardReceipt>
}
