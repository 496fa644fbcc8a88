/*
 * Eleven transaction kinds, with no fields or behaviour beyond their names and declaration order.
 */
package com.jalbenex.feature.recipient.view

enum class TransactionType {
    PAYMENT,
    REQUEST,
    STB,
    RT,
    SHARED_ACCOUNT,
    CASH_OUT,
    BANK_PAYMENT,
    BANK_TRANSFER,
    LYDIA_PAYMENT,
    CHOOSE_CHARITY_AND_PAYMENT,
    CHOOSE_CHARITY_AND_CASHBACK
}
