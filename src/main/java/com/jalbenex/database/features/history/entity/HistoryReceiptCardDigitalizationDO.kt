/*
 * Lists the card digitalization kinds a history receipt card can take, NONE included.
 */
package com.jalbenex.database.features.history.entity

enum class HistoryReceiptCardDigitalizationDO {
    APPLE_PAY,
    GOOGLE_PAY,
    LYDIA_PAY,
    NONE,
    SAMSUNG_PAY
}
