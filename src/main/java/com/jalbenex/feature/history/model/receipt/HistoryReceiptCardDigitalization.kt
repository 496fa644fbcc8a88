package com.jalbenex.feature.history.model.receipt

import androidx.annotation.StringRes

import com.jalbenex.database.features.history.entity.HistoryReceiptCardDigitalizationDO
import com.jalbenex.feature.history.impl.R

/**
 * readableValue is an Android string resource id, not the display text itself.
 */
enum class HistoryReceiptCardDigitalization(@StringRes val readableValue: Int) {
    APPLE_PAY(R.string.history_receipt_raw_data_card_digitalization_type_apple_pay),
    GOOGLE_PAY(R.string.history_receipt_raw_data_card_digitalization_type_google_pay),
    LYDIA_PAY(R.string.history_receipt_raw_data_card_digitalization_type_lydia_pay),
    NONE(R.string.history_receipt_raw_data_card_digitalization_type_none),
    SAMSUNG_PAY(R.string.history_receipt_raw_data_card_digitalization_type_samsung_pay),
    ;

    companion object {
        fun fromDO(entity: HistoryReceiptCardDigitalizationDO?): HistoryReceiptCardDigitalization {
            // Example: a null entity, or any entity constant without its own branch, falls to the
            // else branch and yields NONE.
            return when (entity) {
                HistoryReceiptCardDigitalizationDO.APPLE_PAY -> APPLE_PAY
                HistoryReceiptCardDigitalizationDO.GOOGLE_PAY -> GOOGLE_PAY
                HistoryReceiptCardDigitalizationDO.LYDIA_PAY -> LYDIA_PAY
                HistoryReceiptCardDigitalizationDO.NONE -> NONE
                HistoryReceiptCardDigitalizationDO.SAMSUNG_PAY -> SAMSUNG_PAY
                else -> HistoryReceiptCardDigitalization.NONE
            }
        }
    }

    /**
     * No else branch, so adding a model constant stops compilation until it gets a mapping here.
     */
    fun toDO(): HistoryReceiptCardDigitalizationDO {
        return when (this) {
            APPLE_PAY -> HistoryReceiptCardDigitalizationDO.APPLE_PAY
            GOOGLE_PAY -> HistoryReceiptCardDigitalizationDO.GOOGLE_PAY
            LYDIA_PAY -> HistoryReceiptCardDigitalizationDO.LYDIA_PAY
            NONE -> HistoryReceiptCardDigitalizationDO.NONE
            SAMSUNG_PAY -> HistoryReceiptCardDigitalizationDO.SAMSUNG_PAY
        }
    }
}
