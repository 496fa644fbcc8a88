/*
 * Gson model of the savings transactions list; each element of transactions is parsed as the
 * nested per-transaction type.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Response of the savings transactions endpoint; amounts stay Strings as received.
 */
data class SavingsTransactionsDto(
    @SerializedName("transactions")
    val transactions: List<SavingsTransactionDto>,
) {
    /**
     * date is a Joda LocalDateTime, which needs a Gson type adapter since Gson ships none for Joda
     * types. The JSON key is_coming maps to isComing.
     */
    data class SavingsTransactionDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("label")
        val label: String,
        @SerializedName("date")
        val date: LocalDateTime,
        @SerializedName("is_coming")
        val isComing: Boolean,
    )
}
