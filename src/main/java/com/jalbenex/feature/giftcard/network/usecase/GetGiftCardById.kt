/*
 * Loads one gift card receipt by id and emits it as a Single. The Single defers to fetchById,
 * which makes a blocking getReceipt call each time the Single is subscribed. A successful body is
 * mapped into GiftCardReceiptImpl, with the cashback list reduced to the amount of its first
 * entry. An unsuccessful response becomes a NetworkError.
 */
package com.jalbenex.feature.giftcard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccess
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.model.GiftCardReceiptImpl
import com.jalbenex.feature.giftcard.network.GiftCardNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetGiftCardById @Inject constructor(val giftCardNetworkService: GiftCardNetworkService) :
    SingleUseCase<String, GiftCardReceipt>() {

    override fun buildUseCaseObservable(params: String?): Single<GiftCardReceipt> {
        return Single.create<GiftCardReceipt> { emitter -> fetchById(params, emitter) }
    }

    private fun fetchById(id: String?, emitter: SingleEmitter<GiftCardReceipt>) {

        // A null id throws here and reaches the subscriber as an error through Single.create.
        val response = giftCardNetworkService.getReceipt(id!!).execute()

        when (response.isSuccess()) {
            true -> {
                // A null body or receipt also throws into the stream. For example, cashback
                // entries with amounts 3.5 and 1.0 give 3.5, and no cashback gives 0f.
                response.body()!!.receipt!!.let {
                    // Only the first cashback entry is taken into account
                    val amount = it.cashback?.firstOrNull()?.byLydiaAmount ?: 0f

                    emitter.onSuccess(
                        GiftCardReceiptImpl(
                            it.amount,
                            it.archived,
                            it.createdAt,
                            it.discount,
                            it.email,
                            it.expirationDate,
                            it.humanCouponId,
                            it.id,
                            it.illustration,
                            it.logo,
                            it.mentions,
                            it.shippingInfos,
                            it.state,
                            it.storeDescription,
                            it.storeName,
                            it.urlPdf,
                            amount
                        )
                    )
                }
            }
            false -> {
                emitter.onError(NetworkError("Unable to get gift card by id"))
            }
        }
    }

}
