/*
 * Decodes the card type strings "lcard" and "acquiring" into constants, and toModel maps each one
 * onto the same-named HistoryReceiptCardType value.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.model.receipt.HistoryReceiptCardType

enum class HistoryCardTypeDto {
    @SerializedName("lcard")
    LCARD,

    @SerializedName("acquiring")
    ACQUIRING;

    fun toModel() = when (this) {
        LCARD -> HistoryReceiptCardType.LCARD
        ACQUIRING -> HistoryReceiptCardType.ACQUIRING
    }
}
