/*
 * Implements QrCodeRepository by passing every argument straight to QRCode3DSNetworkService, with
 * no mapping or caching. Exceptions from the service reach the caller unchanged.
 */
package com.jalbenex.feature.qrcode.data.network

import com.jalbenex.feature.qrcode.data.QrCodeRepository
import com.jalbenex.feature.qrcode.data.network.dto.QRCode3DSRequired
import com.jalbenex.feature.qrcode.data.network.service.QRCode3DSNetworkService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remote side of QrCodeRepository, backed by QRCode3DSNetworkService.
 */
@Singleton
class QrCodeNetworkRepository @Inject constructor(
    private val service: QRCode3DSNetworkService,
) : QrCodeRepository {

    override suspend fun is3DSRequired(
        amount: String,
        currency: String,
        meansId: String,
        secure: String,
        transactionIdentifier: String,
    ): QRCode3DSRequired = service.is3DSRequired(amount, currency, meansId, secure, transactionIdentifier)

    override suspend fun save3DSData(transactionIdentifier: String, md: String, paRes: String) {
        // Returns Unit: the caller learns only whether the call completed or threw.
        service.save3DSData(transactionIdentifier, md, paRes)
    }
}
