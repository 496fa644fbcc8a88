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
    // Set when the server refuses the payment (codes 1 and 208 are caught for this call).
    @SerializedName("error")
    val errorCode: Int = 0,
    @SerializedName("message")
    val message: String? = null,
)
