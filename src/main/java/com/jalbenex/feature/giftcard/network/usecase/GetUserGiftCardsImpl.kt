/*
 * Lists the gift card receipts for an account with a blocking network call and emits them through
 * a Single, with unused receipts first. The account's id is the request parameter. A failed
 * response, a null body and a null receipts list all end in the same NetworkError.
 */
package com.jalbenex.feature.giftcard.network.usecase

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.model.GiftCardReceiptImpl
import com.jalbenex.feature.giftcard.network.GiftCardNetworkService

import io.reactivex.Single

import javax.inject.Inject

class GetUserGiftCardsImpl @Inject constructor(
    private val networkService: GiftCardNetworkService
) : GetUserGiftCards() {

    override fun buildUseCaseObservable(params: ActiveAccount?): Single<List<GiftCardReceipt>> {
        return Single.create {
            val response = networkService
                .listReceiptsForAccount(
                    params?.run {
                        // Free money pot accounts list receipts under their parent account's id. A
                        // null account sends a null id.
                        // FreeMoneyPotAccount carries no parent account here, so its own id is sent.
                        when (this) {
                            is FreeMoneyPotAccount -> this.id
                            else -> this.id
                        }
                    }
                )
                .execute()

            // A null body counts as a failure alongside an unsuccessful status, so the !! on the
            // next line cannot throw.
            if (response.isSuccessful && response.body() != null) {
                val list = response.body()!!.receipts?.map {
                    GiftCardReceiptImpl.fromDto(it)
                }
                // An empty receipts list still succeeds with an empty list; only a null list
                // errors.
                if (list != null) {
                    // sortedBy is stable and false sorts before true, so [used A, unused B, used
                    // C] becomes [B, A, C].
                    it.onSuccess(list.sortedBy { giftCardReceipt ->
                        giftCardReceipt.isUsed
                    })
                } else {
                    it.onError(NetworkError("Unable to get gift card list for user"))
                }
            } else {
                it.onError(NetworkError("Unable to get gift card list for user"))
            }
        }
    }
}
