/*
 * Maps the receipt status string from JSON to an enum through Gson annotations, then converts it
 * one-to-one to the domain HistoryReceiptStatus.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.model.receipt.HistoryReceiptStatus

enum class HistoryStatusDto {
    @SerializedName("done") DONE,
    @SerializedName("fake") FAKE,
    @SerializedName("pending") PENDING,
    @SerializedName("reversed") REVERSED,
    @SerializedName("settled") SETTLED,
    @SerializedName("unknown") UNKNOWN,
    ;

    /**
     * The when has no else branch, so adding a constant without a branch here fails compilation;
     * each constant maps to the model value of the same name.
     */
    fun toModel(): HistoryReceiptStatus {
        return when (this) {
            DONE -> HistoryReceiptStatus.DONE
            FAKE -> HistoryReceiptStatus.FAKE
            PENDING -> HistoryReceiptStatus.PENDING
            REVERSED -> HistoryReceiptStatus.REVERSED
            SETTLED -> HistoryReceiptStatus.SETTLED
            UNKNOWN -> HistoryReceiptStatus.UNKNOWN
        }
    }
}
