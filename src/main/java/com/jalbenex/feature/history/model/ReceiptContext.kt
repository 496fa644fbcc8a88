/*
 * Lists the four origins a receipt screen can be opened from, one constant for each.
 */
package com.jalbenex.feature.history.model

/**
 * Where a receipt is opened from; it decides which amounts and sources the receipt shows.
 */
enum class ReceiptContext {
    HOMEPAGE_HISTORY,
    EXTERNAL_BANK_ACCOUNT_HISTORY,
    POT_SOURCE_HISTORY,
    POT_RECIPIENT_HISTORY,
}
