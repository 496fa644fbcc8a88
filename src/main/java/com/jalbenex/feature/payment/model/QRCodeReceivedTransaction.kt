/*
 * Domain copy of a received QR-code transaction, built from its network DTO.
 */
package com.jalbenex.feature.payment.model

import com.jalbenex.feature.payment.network.dto.QRCodeReceivedTransactionDto

data class QRCodeReceivedTransaction(
    val amount: Float,
    val transactionId: String,
    val transactionIdentifier: String,
) {
    companion object {
        /**
         * Copies the three fields one to one, with no conversion or validation, so the amount
         * stays a Float.
         */
        fun fromDto(dto: QRCodeReceivedTransactionDto): QRCodeReceivedTransaction {
            return QRCodeReceivedTransaction(
                amount = dto.amount,
                transactionId = dto.transactionId,
                transactionIdentifier = dto.transactionIdentifier
            )
        }
    }
}
