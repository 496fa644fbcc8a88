/*
 * Turns a scanned QR code barcode into the received payment transaction by delegating to the
 * payment repository, run as a single-result coroutine use case.
 */
package com.jalbenex.feature.qrcode.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.payment.PaymentRepository
import com.jalbenex.feature.payment.model.QRCodeReceivedTransaction
import javax.inject.Inject
import javax.inject.Named

/**
 * Uses the PaymentRepository bound under the "network" qualifier.
 */
class GetPaidByQRCode @Inject constructor(@Named("network") private val paymentRepository: PaymentRepository) : SingleUseCase<GetPaidByQRCode.Params, QRCodeReceivedTransaction>() {

    override suspend fun execute(params: Params): QRCodeReceivedTransaction {
        return paymentRepository.getPaidByQRCode(params.barcode)
    }

    class Params(
        val barcode: String
    )
}
