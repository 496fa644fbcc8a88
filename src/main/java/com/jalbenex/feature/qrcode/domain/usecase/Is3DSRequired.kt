/*
 * Asks the QR code repository whether a payment needs 3-D Secure and returns its QRCode3DSRequired
 * answer, passing the five string parameters straight through.
 */
package com.jalbenex.feature.qrcode.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.qrcode.data.QrCodeRepository
import com.jalbenex.feature.qrcode.data.network.dto.QRCode3DSRequired
import javax.inject.Inject

class Is3DSRequired @Inject constructor(
        @param:Network private val qrCodeRepository: QrCodeRepository) : SingleUseCase<Is3DSRequired.Params, QRCode3DSRequired>() {

    override suspend fun execute(params: Params): QRCode3DSRequired {
        // Arguments go in the repository's positional order (amount, currency, meansId, secure,
        // transactionIdentifier), so reordering the Params fields does not change the call.
        return qrCodeRepository.is3DSRequired(
                params.amount,
                params.currency,
                params.meansId,
                params.secure,
                params.transactionIdentifier)
    }

    class Params(
            val amount: String,
            val currency: String,
            val meansId: String,
            val secure: String,
            val transactionIdentifier: String
    )
}
