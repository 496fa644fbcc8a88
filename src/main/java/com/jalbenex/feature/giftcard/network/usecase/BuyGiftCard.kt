/*
 * Buys a gift card with a chosen payment source and emits the created receipt. purchase first
 * rejects a payment source without a label. It then sends the card id, the three amounts, the
 * means-type code and the label to buyGiftCard in one blocking call per subscription. On success
 * the receipt is mapped into GiftCardReceiptImpl the same way as in the other receipt use cases;
 * otherwise a NetworkError is emitted.
 */
package com.jalbenex.feature.giftcard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccess
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.model.GiftCardReceiptImpl
import com.jalbenex.feature.giftcard.network.GiftCardNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class BuyGiftCard @Inject constructor(val giftCardNetworkService: GiftCardNetworkService) :
    SingleUseCase<BuyGiftCard.Params, GiftCardReceipt>() {
    override fun buildUseCaseObservable(params: Params?): Single<GiftCardReceipt> {
        return Single.create<GiftCardReceipt> { emitter -> purchase(params, emitter) }
    }

    /**
     * Params must be non-null. The label check runs before any request, so a source without a
     * label never reaches the network.
     */
    private fun purchase(params: Params?, emitter: SingleEmitter<GiftCardReceipt>) {
        // The purchase cannot be funded without the payment source's emitter id
        if (params!!.paymentSource.label == null) {
            emitter.onError(NetworkError("PaymentSource emitter id null"))
            return
        }

        // The means-type code selects the kind of payment source, and the label is sent as the
        // funding id.
        val paymentSource = params.paymentSource.meansType.code
        val fundingId = params.paymentSource.label!!

        // The Int amounts are widened to Float for the request; for example, 2500 becomes 2500.0f.
        val response = giftCardNetworkService.buyGiftCard(
            params.id,
            params.amount.toFloat(),
            params.initialAmount.toFloat(),
            params.debitedAmount.toFloat(),
            paymentSource,
            fundingId
        ).execute()

        // On success, both the body and its receipt are required. If either is null, the throw
        // inside Single.create becomes the stream's error.
        when (response.isSuccess()) {
            true -> {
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
                emitter.onError(NetworkError("Unable to get gift card detail"))
            }
        }
    }

    /**
     * Inputs for one purchase: the card id, three amounts that are passed on unchanged apart from
     * the Float conversion, and the paying source.
     */
    class Params(
        val id: String,
        val amount: Int,
        val initialAmount: Int,
        val debitedAmount: Int,
        val paymentSource: PaymentSource
    )

}
