/*
 * Converts receipt types between the database enum HistoryReceiptTypeDO and the feature-level
 * HistoryReceiptType, pairing each constant with its same-named counterpart. Reads from storage go
 * through toModel and writes back go through toEntity. Any stored value without an explicit
 * branch, and null, reads back as UNKNOWN, which then writes out as the entity's UNKNOWN.
 */
package com.jalbenex.feature.history.model.receipt

import com.jalbenex.database.features.history.entity.HistoryReceiptTypeDO
import com.jalbenex.feature.history.model.HistoryReceiptType

/**
 * Declared on the companion so callers write HistoryReceiptType.toModel(entity). The else branch
 * makes the when total over a nullable argument. A null entity, or a DO constant not listed here
 * such as HistoryReceiptTypeDO.UNKNOWN, yields HistoryReceiptType.UNKNOWN instead of failing. A
 * new DO constant added without a branch here is read silently as UNKNOWN.
 */
fun HistoryReceiptType.Companion.toModel(entity: HistoryReceiptTypeDO?): HistoryReceiptType = when (entity) {
    HistoryReceiptTypeDO.AISPIS_TRANSACTION -> HistoryReceiptType.AISPIS_TRANSACTION
    HistoryReceiptTypeDO.BUDGET_INSIGHT_TRANSACTION -> HistoryReceiptType.BUDGET_INSIGHT_TRANSACTION
    HistoryReceiptTypeDO.CAGNOTTE_PAYMENT -> HistoryReceiptType.CAGNOTTE_PAYMENT
    HistoryReceiptTypeDO.CAGNOTTE_WITHDRAW -> HistoryReceiptType.CAGNOTTE_WITHDRAW
    HistoryReceiptTypeDO.CANCEL_TRANSACTION -> HistoryReceiptType.CANCEL_TRANSACTION
    HistoryReceiptTypeDO.COLLECT_PAYMENT -> HistoryReceiptType.COLLECT_PAYMENT
    HistoryReceiptTypeDO.DEAL -> HistoryReceiptType.DEAL
    HistoryReceiptTypeDO.EXTERNAL_BANK_TRANSFER -> HistoryReceiptType.EXTERNAL_BANK_TRANSFER
    HistoryReceiptTypeDO.LYDIA_CARD -> HistoryReceiptType.LYDIA_CARD
    HistoryReceiptTypeDO.LYDIA_IBAN_CREDIT -> HistoryReceiptType.LYDIA_IBAN_CREDIT
    HistoryReceiptTypeDO.LYDIA_IBAN_DIRECT_DEBIT -> HistoryReceiptType.LYDIA_IBAN_DIRECT_DEBIT
    HistoryReceiptTypeDO.LYDIA_CARD_MARQETA_PAYMENT -> HistoryReceiptType.LYDIA_CARD_MARQETA_PAYMENT
    HistoryReceiptTypeDO.LYDIA_CARD_MARQETA_REFUND -> HistoryReceiptType.LYDIA_CARD_MARQETA_REFUND
    HistoryReceiptTypeDO.P2P_COLLECT -> HistoryReceiptType.P2P_COLLECT
    HistoryReceiptTypeDO.P2P_COLLECT_V2 -> HistoryReceiptType.P2P_COLLECT_V2
    HistoryReceiptTypeDO.P2P_PAYMENT -> HistoryReceiptType.P2P_PAYMENT
    HistoryReceiptTypeDO.P2P_PAYMENT_V2 -> HistoryReceiptType.P2P_PAYMENT_V2
    HistoryReceiptTypeDO.PRO_PAYMENT -> HistoryReceiptType.PRO_PAYMENT
    HistoryReceiptTypeDO.PROPOSING -> HistoryReceiptType.PROPOSING
    HistoryReceiptTypeDO.REFUND_TRANSACTION -> HistoryReceiptType.REFUND_TRANSACTION
    HistoryReceiptTypeDO.WITHDRAW -> HistoryReceiptType.WITHDRAW
    else -> HistoryReceiptType.UNKNOWN
}

/**
 * There is no else branch, so the compiler requires every HistoryReceiptType case to be listed.
 * Adding a model constant fails to compile until it gets a mapping here, unlike toModel.
 */
fun HistoryReceiptType.toEntity(): HistoryReceiptTypeDO = when (this) {
    HistoryReceiptType.AISPIS_TRANSACTION -> HistoryReceiptTypeDO.AISPIS_TRANSACTION
    HistoryReceiptType.BUDGET_INSIGHT_TRANSACTION -> HistoryReceiptTypeDO.BUDGET_INSIGHT_TRANSACTION
    HistoryReceiptType.CAGNOTTE_PAYMENT -> HistoryReceiptTypeDO.CAGNOTTE_PAYMENT
    HistoryReceiptType.CAGNOTTE_WITHDRAW -> HistoryReceiptTypeDO.CAGNOTTE_WITHDRAW
    HistoryReceiptType.CANCEL_TRANSACTION -> HistoryReceiptTypeDO.CANCEL_TRANSACTION
    HistoryReceiptType.COLLECT_PAYMENT -> HistoryReceiptTypeDO.COLLECT_PAYMENT
    HistoryReceiptType.DEAL -> HistoryReceiptTypeDO.DEAL
    HistoryReceiptType.EXTERNAL_BANK_TRANSFER -> HistoryReceiptTypeDO.EXTERNAL_BANK_TRANSFER
    HistoryReceiptType.LYDIA_CARD -> HistoryReceiptTypeDO.LYDIA_CARD
    HistoryReceiptType.LYDIA_IBAN_CREDIT -> HistoryReceiptTypeDO.LYDIA_IBAN_CREDIT
    HistoryReceiptType.LYDIA_IBAN_DIRECT_DEBIT -> HistoryReceiptTypeDO.LYDIA_IBAN_DIRECT_DEBIT
    HistoryReceiptType.LYDIA_CARD_MARQETA_PAYMENT -> HistoryReceiptTypeDO.LYDIA_CARD_MARQETA_PAYMENT
    HistoryReceiptType.LYDIA_CARD_MARQETA_REFUND -> HistoryReceiptTypeDO.LYDIA_CARD_MARQETA_REFUND
    HistoryReceiptType.P2P_COLLECT -> HistoryReceiptTypeDO.P2P_COLLECT
    HistoryReceiptType.P2P_COLLECT_V2 -> HistoryReceiptTypeDO.P2P_COLLECT_V2
    HistoryReceiptType.P2P_PAYMENT -> HistoryReceiptTypeDO.P2P_PAYMENT
    HistoryReceiptType.P2P_PAYMENT_V2 -> HistoryReceiptTypeDO.P2P_PAYMENT_V2
    HistoryReceiptType.PRO_PAYMENT -> HistoryReceiptTypeDO.PRO_PAYMENT
    HistoryReceiptType.PROPOSING -> HistoryReceiptTypeDO.PROPOSING
    HistoryReceiptType.REFUND_TRANSACTION -> HistoryReceiptTypeDO.REFUND_TRANSACTION
    HistoryReceiptType.WITHDRAW -> HistoryReceiptTypeDO.WITHDRAW
    // Round trips are lossy for unlisted values. For example, a null entity goes through toModel
    // to UNKNOWN, and toEntity then stores HistoryReceiptTypeDO.UNKNOWN rather than restoring
    // null.
    HistoryReceiptType.UNKNOWN -> HistoryReceiptTypeDO.UNKNOWN
}
