/*
 * Sends the 3-D Secure result for a transaction to the QR code repository as a completable use
 * case that returns nothing.
 */
package com.jalbenex.feature.qrcode.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.qrcode.data.QrCodeRepository
import javax.inject.Inject

class Save3DSData @Inject constructor(
        @param:Network private val qrCodeRepository: QrCodeRepository) : CompletableUseCase<Save3DSData.Params>() {

    override suspend fun execute(params: Params) {
        // The md and paRes values are passed unchanged, keyed by the transaction identifier.
        qrCodeRepository.save3DSData(
                params.transactionIdentifier,
                params.md,
                params.paRes)
    }

    class Params(
            val transactionIdentifier: String,
            val md: String,
            val paRes: String
    )
}
