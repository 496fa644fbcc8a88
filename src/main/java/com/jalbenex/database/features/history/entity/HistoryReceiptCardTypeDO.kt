/*
 * Lists the two card types a history receipt can name.
 */
package com.jalbenex.database.features.history.entity

enum class HistoryReceiptCardTypeDO {
    ACQUIRING,
    LCARD
}
