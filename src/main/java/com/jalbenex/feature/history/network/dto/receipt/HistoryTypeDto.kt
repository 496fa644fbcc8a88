/*
 * Turns the transaction type string in history receipt JSON into an enum through Gson, then into
 * the domain HistoryReceiptType. Each JSON string is bound to exactly one constant by its
 * annotation. Most constants are their JSON string upper-cased, but a few names differ. toModel
 * completes the path to the model layer with one branch per constant.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.model.HistoryReceiptType

enum class HistoryTypeDto {
    @SerializedName("aispis_transaction") AISPIS_TRANSACTION,
    @SerializedName("budget_insight_transaction") BUDGET_INSIGHT_TRANSACTION,
    @SerializedName("cagnotte_payment") CAGNOTTE_PAYMENT,
    @SerializedName("cagnotte_withdraw") CAGNOTTE_WITHDRAW,
    @SerializedName("cancel_transaction") CANCEL_TRANSACTION,
    @SerializedName("collect_payment") COLLECT_PAYMENT,
    @SerializedName("deal") DEAL,
    @SerializedName("external_bank_transfer") EXTERNAL_BANK_TRANSFER,
    /**
     * The constant name differs from its JSON string here, so code that matches on JSON text must
     * use the annotation value, not the constant name.
     */
    @SerializedName("lydia_card_payment") LYDIA_CARD,
    @SerializedName("lydia_card_marqeta_payment") LYDIA_CARD_MARQETA_PAYMENT,
    @SerializedName("lydia_card_marqeta_refund") LYDIA_CARD_MARQETA_REFUND,
    @SerializedName("lydia_iban_credit") LYDIA_IBAN_CREDIT,
    @SerializedName("lydia_iban_direct_debit") LYDIA_IBAN_DIRECT_DEBIT,
    @SerializedName("p2p_collect") P2P_COLLECT,
    /**
     * The acquiring variants map to constants suffixed V2, both here and for P2P_PAYMENT_V2 below.
     */
    @SerializedName("p2p_collect_acquiring") P2P_COLLECT_V2,
    @SerializedName("p2p_payment") P2P_PAYMENT,
    @SerializedName("p2p_payment_acquiring") P2P_PAYMENT_V2,
    @SerializedName("proposing") PROPOSING,
    @SerializedName("pro_payment") PRO_PAYMENT,
    @SerializedName("refund_transaction") REFUND_TRANSACTION,
    /**
     * Only the literal "unknown" string selects this constant, because the annotations give no
     * fallback for other strings.
     */
    @SerializedName("unknown") UNKNOWN,
    @SerializedName("withdraw") WITHDRAW,
    ;

    /**
     * The when is exhaustive with no else, so a new constant needs its own branch or the build
     * fails. Branch order differs from declaration order, for example EXTERNAL_BANK_TRANSFER comes
     * before CAGNOTTE_WITHDRAW, and this does not change the result.
     */
    fun toModel(): HistoryReceiptType {
        return when (this) {
            AISPIS_TRANSACTION -> HistoryReceiptType.AISPIS_TRANSACTION
            BUDGET_INSIGHT_TRANSACTION -> HistoryReceiptType.BUDGET_INSIGHT_TRANSACTION
            CAGNOTTE_PAYMENT -> HistoryReceiptType.CAGNOTTE_PAYMENT
            EXTERNAL_BANK_TRANSFER -> HistoryReceiptType.EXTERNAL_BANK_TRANSFER
            CAGNOTTE_WITHDRAW -> HistoryReceiptType.CAGNOTTE_WITHDRAW
            CANCEL_TRANSACTION -> HistoryReceiptType.CANCEL_TRANSACTION
            COLLECT_PAYMENT -> HistoryReceiptType.COLLECT_PAYMENT
            DEAL -> HistoryReceiptType.DEAL
            LYDIA_CARD -> HistoryReceiptType.LYDIA_CARD
            LYDIA_CARD_MARQETA_PAYMENT -> HistoryReceiptType.LYDIA_CARD_MARQETA_PAYMENT
            LYDIA_CARD_MARQETA_REFUND -> HistoryReceiptType.LYDIA_CARD_MARQETA_REFUND
            LYDIA_IBAN_CREDIT -> HistoryReceiptType.LYDIA_IBAN_CREDIT
            LYDIA_IBAN_DIRECT_DEBIT -> HistoryReceiptType.LYDIA_IBAN_DIRECT_DEBIT
            P2P_COLLECT -> HistoryReceiptType.P2P_COLLECT
            P2P_COLLECT_V2 -> HistoryReceiptType.P2P_COLLECT_V2
            P2P_PAYMENT -> HistoryReceiptType.P2P_PAYMENT
            P2P_PAYMENT_V2 -> HistoryReceiptType.P2P_PAYMENT_V2
            PROPOSING -> HistoryReceiptType.PROPOSING
            PRO_PAYMENT -> HistoryReceiptType.PRO_PAYMENT
            REFUND_TRANSACTION -> HistoryReceiptType.REFUND_TRANSACTION
            UNKNOWN -> HistoryReceiptType.UNKNOWN
            WITHDRAW -> HistoryReceiptType.WITHDRAW
        }
    }
}
