/*
 * Declares the suspending calls of the QR code 3D Secure flow: ask whether a payment requires 3DS,
 * then save md and paRes for the transaction.
 */
package com.jalbenex.feature.qrcode.data

import com.jalbenex.feature.qrcode.data.network.dto.QRCode3DSRequired

interface QrCodeRepository {

    suspend fun is3DSRequired(
        amount: String,
        currency: String,
        meansId: String,
        secure: String,
        transactionIdentifier: String,
    ): QRCode3DSRequired

    suspend fun save3DSData(transactionIdentifier: String, md: String, paRes: String)
}
