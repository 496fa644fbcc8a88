/*
 * Lists the kinds of history receipt. Each kind pairs the string that identifies it (typeString)
 * with a string resource id for its readable label (readableValue). Code that turns a type string
 * into a kind must match on typeString, since several constant names differ from their strings.
 */
package com.jalbenex.feature.history.model

import com.jalbenex.core.R

/**
 * readableValue holds an Android R.string id, not text; it has to be resolved through a Context or
 * Resources before display.
 */
enum class HistoryReceiptType(val typeString: String, val readableValue: Int) {
    AISPIS_TRANSACTION(
        "aispis_transaction",
        R.string.history_receipt_raw_data_type_aispis_transaction
    ),
    BUDGET_INSIGHT_TRANSACTION(
        "budget_insight_transaction",
        R.string.history_receipt_raw_data_type_budget_insight_transaction
    ),
    CAGNOTTE_PAYMENT(
        "cagnotte_payment",
        R.string.history_receipt_raw_data_type_cagnotte_payment
    ),
    CAGNOTTE_WITHDRAW(
        "cagnotte_withdraw",
        R.string.history_receipt_raw_data_type_cagnotte_withdraw
    ),
    CANCEL_TRANSACTION(
        "cancel_transaction",
        R.string.history_receipt_raw_data_type_cancel_transaction
    ),
    COLLECT_PAYMENT(
        "collect_payment",
        R.string.history_receipt_raw_data_type_collect_payment
    ),
    DEAL(
        "deal",
        R.string.history_receipt_raw_data_type_deal
    ),
    EXTERNAL_BANK_TRANSFER(
        "external_bank_transfer",
        R.string.history_receipt_raw_data_type_external_bank_transfer
    ),
    /**
     * The string here is "lydia_card_payment", not "lydia_card", so a lookup by enum name would
     * not find this entry.
     */
    LYDIA_CARD(
        "lydia_card_payment",
        R.string.history_receipt_raw_data_type_lydia_card_payment
    ),
    LYDIA_CARD_MARQETA_PAYMENT(
        "lydia_card_marqeta_payment",
        R.string.history_receipt_raw_data_type_lydia_card_marqeta_payment
    ),
    LYDIA_CARD_MARQETA_REFUND(
        "lydia_card_marqeta_refund",
        R.string.history_receipt_raw_data_type_lydia_card_marqeta_refund
    ),
    LYDIA_IBAN_CREDIT(
        "lydia_iban_credit",
        R.string.history_receipt_raw_data_type_lydia_iban_credit
    ),
    LYDIA_IBAN_DIRECT_DEBIT(
        "lydia_iban_direct_debit",
        R.string.history_receipt_raw_data_type_lydia_iban_direct_debit
    ),
    P2P_COLLECT(
        "p2p_collect",
        R.string.history_receipt_raw_data_type_p2p_collect
    ),
    /**
     * The V2 entries end in "_acquiring" in their type strings, not "_v2".
     */
    P2P_COLLECT_V2(
        "p2p_collect_acquiring",
        R.string.history_receipt_raw_data_type_p2p_collect_acquiring
    ),
    P2P_PAYMENT(
        "p2p_payment",
        R.string.history_receipt_raw_data_type_p2p_payment
    ),
    P2P_PAYMENT_V2(
        "p2p_payment_acquiring",
        R.string.history_receipt_raw_data_type_p2p_payment_acquiring
    ),
    PROPOSING(
        "proposing",
        R.string.history_receipt_raw_data_type_proposing
    ),
    PRO_PAYMENT(
        "pro_payment",
        R.string.history_receipt_raw_data_type_pro_payment
    ),
    REFUND_TRANSACTION(
        "refund_transaction",
        R.string.history_receipt_raw_data_type_refund_transaction
    ),
    /**
     * UNKNOWN has its own type string and its own label resource, like every other entry.
     */
    UNKNOWN(
        "unknown",
        R.string.history_receipt_raw_data_type_unknown
    ),
    WITHDRAW(
        "withdraw",
        R.string.history_receipt_raw_data_type_withdraw
    );

    /**
     * The companion has no members of its own; it gives extension functions a receiver on the type
     * itself.
     */
    companion object
}
