/*
 * Decodes receipt card digitalization strings into enum constants by their SerializedName keys,
 * and toModel maps each constant to the same-named HistoryReceiptCardDigitalization value.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.model.receipt.HistoryReceiptCardDigitalization

enum class HistoryCardDigitalizationDto {
    @SerializedName("apple_pay")
    APPLE_PAY,

    @SerializedName("google_pay")
    GOOGLE_PAY,

    @SerializedName("lydia_pay")
    LYDIA_PAY,

    @SerializedName("none")
    NONE,

    @SerializedName("samsung_pay")
    SAMSUNG_PAY;

    /**
     * The when covers every constant with no else branch, so a new constant needs a model mapping
     * before this compiles.
     */
    fun toModel() = when (this) {
        APPLE_PAY -> HistoryReceiptCardDigitalization.APPLE_PAY
        GOOGLE_PAY -> HistoryReceiptCardDigitalization.GOOGLE_PAY
        LYDIA_PAY -> HistoryReceiptCardDigitalization.LYDIA_PAY
        NONE -> HistoryReceiptCardDigitalization.NONE
        SAMSUNG_PAY -> HistoryReceiptCardDigitalization.SAMSUNG_PAY
    }
}
