/*
 * Archives a gift card receipt by id and emits the resulting receipt as a Single.
 * buildUseCaseObservable only wraps archive in Single.create, so the blocking network call runs
 * once per subscription, on the subscribing thread. A successful body is copied field by field
 * into a GiftCardReceiptImpl, with the cashback list reduced to one number; any other response
 * ends the stream with a NetworkError.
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

class ArchiveGiftCard @Inject constructor(val giftCardNetworkService: GiftCardNetworkService) :
    SingleUseCase<String, GiftCardReceipt>() {
    override fun buildUseCaseObservable(params: String?): Single<GiftCardReceipt> {
        return Single.create<GiftCardReceipt> { emitter -> archive(params, emitter) }
    }

    private fun archive(id: String?, emitter: SingleEmitter<GiftCardReceipt>) {
        // The id must be non-null: a null id throws here, and Single.create passes that throw to
        // the subscriber as an error.
        val response = giftCardNetworkService.archiveReceipt(id!!).execute()

        if (response.isSuccess()) {
            // A null or empty cashback list yields 0f, so the built receipt always gets a cashback
            // amount.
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
        } else {
            emitter.onError(NetworkError("Unable to archive gift card"))
        }
    }

}
