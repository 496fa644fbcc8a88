/*
 * Maps network limit names to domain LimitName constants and finds a LimitName by its string
 * nameId. The DTO mapping is a one-to-one switch, while the string lookup returns null on a miss
 * and leaves the failure choice to its callers, which in LimitExtKt force it with !!.
 */
package com.jalbenex.feature.domain.model.extensions

import com.jalbenex.feature.data.network.dto.LimitNameDto
import com.jalbenex.feature.limit.domain.model.LimitName

/**
 * As a when expression with no else branch, it must cover every LimitNameDto constant, so adding
 * one to the DTO stops compilation until a branch is added here, and no input can reach a default.
 */
fun LimitName.Companion.toLimitName(reachedNameDto: LimitNameDto): LimitName =
    when (reachedNameDto) {
        // Each branch pairs a DTO constant with the domain constant of the same name, except the
        // SDD entry near the end.
        LimitNameDto.GLOBAL_MAX_OPERATION_COUNT ->
            LimitName.GLOBAL_MAX_OPERATION_COUNT

        LimitNameDto.CARD_TOP_UP_SUM ->
            LimitName.CARD_TOP_UP_SUM

        LimitNameDto.CARD_TOP_UP_COUNT ->
            LimitName.CARD_TOP_UP_COUNT

        LimitNameDto.CARD_TOP_UP_COUNT_HARD ->
            LimitName.CARD_TOP_UP_COUNT_HARD

        LimitNameDto.CARD_TOP_UP_SUM_HARD ->
            LimitName.CARD_TOP_UP_SUM_HARD

        LimitNameDto.CARD_TOP_UP_SUM_HARD_UNIT ->
            LimitName.CARD_TOP_UP_SUM_HARD_UNIT

        LimitNameDto.CPS_CREDIT_CARD_COUNT ->
            LimitName.CPS_CREDIT_CARD_COUNT

        LimitNameDto.CPS_CREDIT_CARD_COUNT_HARD ->
            LimitName.CPS_CREDIT_CARD_COUNT_HARD

        LimitNameDto.CASH_OUT_SUM ->
            LimitName.CASH_OUT_SUM

        LimitNameDto.LCARD_WITHDRAWAL_COUNT ->
            LimitName.LCARD_WITHDRAWAL_COUNT

        LimitNameDto.LCARD_WITHDRAWAL_SUM ->
            LimitName.LCARD_WITHDRAWAL_SUM

        LimitNameDto.LCARD_WITHDRAWAL_COUNT_HARD ->
            LimitName.LCARD_WITHDRAWAL_COUNT_HARD

        LimitNameDto.LCARD_VIRTUAL_CREATION_COUNT_HARD ->
            LimitName.LCARD_VIRTUAL_CREATION_COUNT_HARD

        LimitNameDto.LCARD_VIRTUAL_CREATION_COUNT ->
            LimitName.LCARD_VIRTUAL_CREATION_COUNT

        LimitNameDto.LCARD_VIRTUAL_ACTIVE_COUNT_HARD ->
            LimitName.LCARD_VIRTUAL_ACTIVE_COUNT_HARD

        LimitNameDto.LCARD_PHYSICAL_CREATION_COUNT_HARD ->
            LimitName.LCARD_PHYSICAL_CREATION_COUNT_HARD

        LimitNameDto.LCARD_PHYSICAL_ACTIVE_COUNT_HARD ->
            LimitName.LCARD_PHYSICAL_ACTIVE_COUNT_HARD

        LimitNameDto.EXTERNAL_CREDIT_CARD_ACTIVE_HARD ->
            LimitName.EXTERNAL_CREDIT_CARD_ACTIVE_HARD

        LimitNameDto.EXTERNAL_CORPORATE_CREDIT_CARD_ACTIVE_HARD ->
            LimitName.EXTERNAL_CORPORATE_CREDIT_CARD_ACTIVE_HARD

        LimitNameDto.CASH_OUT_SUM_HARD ->
            LimitName.CASH_OUT_SUM_HARD

        LimitNameDto.P2P_TRANSACTION_COUNT_HARD ->
            LimitName.P2P_TRANSACTION_COUNT_HARD

        LimitNameDto.P2P_TRANSACTION_SUM_HARD ->
            LimitName.P2P_TRANSACTION_SUM_HARD

        LimitNameDto.PRO_PAYMENT_COUNT_HARD ->
            LimitName.PRO_PAYMENT_COUNT_HARD

        LimitNameDto.PRO_PAYMENT_SUM_HARD ->
            LimitName.PRO_PAYMENT_SUM_HARD

        LimitNameDto.GIFT_CARD_COUNT_HARD ->
            LimitName.GIFT_CARD_COUNT_HARD

        LimitNameDto.GIFT_CARD_SUM_HARD ->
            LimitName.GIFT_CARD_SUM_HARD

        LimitNameDto.CARD_TOP_UP_FIRST_PAYMENT ->
            LimitName.CARD_TOP_UP_FIRST_PAYMENT

        LimitNameDto.CASH_OUT_SUM_FIRST_PAYMENT ->
            LimitName.CASH_OUT_SUM_FIRST_PAYMENT

        LimitNameDto.INSTANT_TRANSFER_COUNT ->
            LimitName.INSTANT_TRANSFER_COUNT

        LimitNameDto.LYDIA_TO_IBAN_SUM ->
            LimitName.LYDIA_TO_IBAN_SUM

        LimitNameDto.CB_FORM_TRANSACTION_FEE_COUNT ->
            LimitName.CB_FORM_TRANSACTION_FEE_COUNT

        // The DTO constant reads SDD and the domain constant reads SSD, so a text search for
        // either spelling finds only one side of this pairing.
        LimitNameDto.INSUFFICIENT_FUNDS_SDD_COUNT ->
            LimitName.INSUFFICIENT_FUNDS_SSD_COUNT

        LimitNameDto.INSUFFICIENT_FUNDS_LCARD_TRANSACTION_COUNT ->
            LimitName.INSUFFICIENT_FUNDS_LCARD_TRANSACTION_COUNT
    }

/**
 * Scans entries in declaration order and returns the first whose nameId equals name exactly,
 * case-sensitive, or null when none does; the cost grows with the number of entries on each call.
 */
fun LimitName.Companion.findByNameId(name: String): LimitName? =
    LimitName.entries.find { it.nameId == name }
