/*
 * Names the extra actions a receipt can offer; the constants carry no data.
 */
package com.jalbenex.feature.history.view.model

enum class ReceiptMoreAction {
    SAY_THANK_YOU,
    CASHBACK_DONATION,
    BANK_TRANSFER,
    SPLIT_THE_BILL,
    GENERATE_RECURRING_TRANSACTION,
    REFUND,
    ASK_REFUND,
    OPEN_PDF_RECEIPT,
    CANCEL_PENDING,
    OPEN_PROOF_OF_TRANSFER,
    CONTACT_SUPPORT,
    RAW_DATA,
    DO_LYDIA
}
