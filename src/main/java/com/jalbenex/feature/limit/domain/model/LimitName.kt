/*
 * Lists the limit keys as enum constants, each paired with a nameId string. The keys cover counts,
 * sums and hard variants for top-ups, cash-outs, card operations, transfers, payments, gift cards
 * and fees.
 */
package com.jalbenex.feature.limit.domain.model

/**
 * nameId is the text form of each key. Any mapping from text must compare against nameId, because
 * some nameIds differ from the lowercased constant name.
 */
enum class LimitName(
    val nameId: String
) {

    CARD_TOP_UP_SUM("card_top_up_sum"),
    CARD_TOP_UP_COUNT("card_top_up_count"),
    CARD_TOP_UP_COUNT_HARD("card_top_up_count_hard"),
    CARD_TOP_UP_SUM_HARD("card_top_up_sum_hard"),
    CARD_TOP_UP_SUM_HARD_UNIT("card_top_up_sum_hard_unit"),
    CPS_CREDIT_CARD_COUNT("cps_credit_card_count"),
    CPS_CREDIT_CARD_COUNT_HARD("cps_credit_card_count_hard"),
    CASH_OUT_SUM("cash_out_sum"),
    GLOBAL_MAX_OPERATION_COUNT("global_max_operation_count"),
    LCARD_WITHDRAWAL_COUNT("lcard_withdrawal_count"),
    LCARD_WITHDRAWAL_SUM("lcard_withdrawal_sum"),
    LCARD_WITHDRAWAL_COUNT_HARD("lcard_withdrawal_count_hard"),
    LCARD_VIRTUAL_CREATION_COUNT_HARD("lcard_virtual_creation_count_hard"),
    LCARD_VIRTUAL_CREATION_COUNT("lcard_virtual_creation_count"),
    LCARD_VIRTUAL_ACTIVE_COUNT_HARD("lcard_virtual_active_count_hard"),
    LCARD_PHYSICAL_CREATION_COUNT_HARD("lcard_physical_creation_count_hard"),
    LCARD_PHYSICAL_ACTIVE_COUNT_HARD("lcard_physical_active_count_hard"),
    EXTERNAL_CREDIT_CARD_ACTIVE_HARD("external_credit_card_active_hard"),
    EXTERNAL_CORPORATE_CREDIT_CARD_ACTIVE_HARD("external_corporate_credit_card_active_hard"),
    CASH_OUT_SUM_HARD("cash_out_sum_hard"),
    P2P_TRANSACTION_COUNT_HARD("p2p_transaction_count_hard"),
    P2P_TRANSACTION_SUM_HARD("p2p_transaction_sum_hard"),
    PRO_PAYMENT_COUNT_HARD("pro_payment_count_hard"),
    PRO_PAYMENT_SUM_HARD("pro_payment_sum_hard"),
    GIFT_CARD_COUNT_HARD("gift_card_count_hard"),
    GIFT_CARD_SUM_HARD("gift_card_sum_hard"),
    /**
     * This nameId is "card_top_up_sum_firstpayment", which does not match the constant name
     * lowercased. The same holds for CASH_OUT_SUM_FIRST_PAYMENT on the next line.
     */
    CARD_TOP_UP_FIRST_PAYMENT("card_top_up_sum_firstpayment"),
    CASH_OUT_SUM_FIRST_PAYMENT("cash_out_sum_firstpayment"),
    CB_FORM_TRANSACTION_FEE_COUNT("cb_form_transaction_fee_count"),
    INSTANT_TRANSFER_COUNT("instant_transfer_count"),
    INSUFFICIENT_FUNDS_LCARD_TRANSACTION_COUNT("insufficient_funds_lcard_transaction_count"),
    /**
     * The constant spells SSD while its nameId uses sdd, so text lookups must go through nameId.
     */
    INSUFFICIENT_FUNDS_SSD_COUNT("insufficient_funds_sdd_count"),
    LYDIA_TO_IBAN_SUM("lydia_to_iban_sum");

    /**
     * The empty companion gives a receiver for companion extension functions on LimitName.
     */
    companion object
}
