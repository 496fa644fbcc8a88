package com.jalbenex.feature.payment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Answer of a payment by QR code: the amount paid and the transaction it made.
 */
data class QRCodeReceivedTransactionDto(
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("transaction_identifier")
    val transactionIdentifier: String,
)
