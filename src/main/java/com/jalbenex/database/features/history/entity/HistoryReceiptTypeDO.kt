/*
 * Lists every history receipt type; valueOf throws IllegalArgumentException for any name outside
 * these constants, so renaming or removing one breaks lookups of that name.
 */
package com.jalbenex.database.features.history.entity

enum class HistoryReceiptTypeDO {
    AISPIS_TRANSACTION,
    BUDGET_INSIGHT_TRANSACTION,
    CAGNOTTE_PAYMENT,
    CAGNOTTE_WITHDRAW,
    CANCEL_TRANSACTION,
    COLLECT_PAYMENT,
    DEAL,
    EXTERNAL_BANK_TRANSFER,
    LYDIA_CARD,
    LYDIA_CARD_MARQETA_PAYMENT,
    LYDIA_CARD_MARQETA_REFUND,
    LYDIA_IBAN_CREDIT,
    LYDIA_IBAN_DIRECT_DEBIT,
    P2P_COLLECT,
    P2P_COLLECT_V2,
    P2P_PAYMENT,
    P2P_PAYMENT_V2,
    PROPOSING,
    PRO_PAYMENT,
    REFUND_TRANSACTION,
    UNKNOWN,
    WITHDRAW
}
