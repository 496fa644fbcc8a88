/*
 * Holds the receipt amount as a Float and the transaction type as a plain String for Gson.
 */
package com.jalbenex.feature.history.tracking.properties

import com.google.gson.annotations.SerializedName

data class HistoryReceiptTrackingProperties(
    @SerializedName("amount") val amount: Float,
    @SerializedName("transaction_type") val transactionType: String,
)
