/*
 * Two card types with display string resources, mapped both ways to the database enum by
 * exhaustive when expressions with no fallback.
 */
package com.jalbenex.feature.history.model.receipt

import androidx.annotation.StringRes

import com.jalbenex.database.features.history.entity.HistoryReceiptCardTypeDO
import com.jalbenex.feature.history.impl.R

enum class HistoryReceiptCardType(@StringRes val readableValue: Int) {
    ACQUIRING(R.string.history_receipt_raw_data_card_type_acquiring),
    LCARD(R.string.history_receipt_raw_data_card_type_lcard),
    ;

    fun toDO(): HistoryReceiptCardTypeDO {
        return when (this) {
            ACQUIRING -> HistoryReceiptCardTypeDO.ACQUIRING
            LCARD -> HistoryReceiptCardTypeDO.LCARD
        }
    }

    companion object {
        /**
         * Needs a non-null entity; HistoryReceiptCard.fromDO checks for null first, so a missing
         * type stays null.
         */
        fun fromDO(entity: HistoryReceiptCardTypeDO): HistoryReceiptCardType {
            return when (entity) {
                HistoryReceiptCardTypeDO.ACQUIRING -> ACQUIRING
                HistoryReceiptCardTypeDO.LCARD -> LCARD
            }
        }
    }
}
