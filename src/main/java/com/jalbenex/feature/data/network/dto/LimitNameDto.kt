/*
 * Maps each limit key string in JSON to a Kotlin constant; Gson reads and writes the
 * @SerializedName string, not the constant name, so renaming a constant leaves the JSON unchanged
 * while editing an annotation string stops it matching. With Gson's default enum handling, a
 * string that matches no entry decodes to null.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The suppression only silences the entry naming check and has no effect on serialization.
 */
@Suppress("EnumEntryName")
enum class LimitNameDto {
    @SerializedName("global_max_operation_count")
    GLOBAL_MAX_OPERATION_COUNT,

    /**
     * Reading accepts both card_top_up_sum and card_top_up for this entry, but writing always
     * emits card_top_up_sum.
     */
    @SerializedName(value = "card_top_up_sum", alternate = ["card_top_up"])
    CARD_TOP_UP_SUM,

    /**
     * The constant name leaves out sum and splits firstpayment, so it differs from its wire
     * string; search by the annotation text.
     */
    @SerializedName("card_top_up_sum_firstpayment")
    CARD_TOP_UP_FIRST_PAYMENT,

    @SerializedName("card_top_up_count")
    CARD_TOP_UP_COUNT,

    /**
     * Many keys come as a plain and a _hard pair of separate constants, and each string must match
     * exactly.
     */
    @SerializedName("card_top_up_count_hard")
    CARD_TOP_UP_COUNT_HARD,

    @SerializedName("card_top_up_sum_hard")
    CARD_TOP_UP_SUM_HARD,

    @SerializedName("card_top_up_sum_hard_unit")
    CARD_TOP_UP_SUM_HARD_UNIT,

    @SerializedName("cps_credit_card_count")
    CPS_CREDIT_CARD_COUNT,

    @SerializedName("cps_credit_card_count_hard")
    CPS_CREDIT_CARD_COUNT_HARD,

    @SerializedName("cash_out_sum")
    CASH_OUT_SUM,

    @SerializedName("lcard_withdrawal_count")
    LCARD_WITHDRAWAL_COUNT,

    @SerializedName("lcard_withdrawal_sum")
    LCARD_WITHDRAWAL_SUM,

    @SerializedName("lcard_withdrawal_count_hard")
    LCARD_WITHDRAWAL_COUNT_HARD,

    @SerializedName("lcard_virtual_creation_count_hard")
    LCARD_VIRTUAL_CREATION_COUNT_HARD,

    @SerializedName("lcard_virtual_creation_count")
    LCARD_VIRTUAL_CREATION_COUNT,

    @SerializedName("lcard_virtual_active_count_hard")
    LCARD_VIRTUAL_ACTIVE_COUNT_HARD,

    @SerializedName("lcard_physical_creation_count_hard")
    LCARD_PHYSICAL_CREATION_COUNT_HARD,

    @SerializedName("lcard_physical_active_count_hard")
    LCARD_PHYSICAL_ACTIVE_COUNT_HARD,

    @SerializedName("external_credit_card_active_hard")
    EXTERNAL_CREDIT_CARD_ACTIVE_HARD,

    @SerializedName("external_corporate_credit_card_active_hard")
    EXTERNAL_CORPORATE_CREDIT_CARD_ACTIVE_HARD,

    @SerializedName("cash_out_sum_hard")
    CASH_OUT_SUM_HARD,

    /**
     * Same naming gap as CARD_TOP_UP_FIRST_PAYMENT: the wire string here is
     * cash_out_sum_firstpayment.
     */
    @SerializedName("cash_out_sum_firstpayment")
    CASH_OUT_SUM_FIRST_PAYMENT,

    @SerializedName("p2p_transaction_count_hard")
    P2P_TRANSACTION_COUNT_HARD,

    @SerializedName("p2p_transaction_sum_hard")
    P2P_TRANSACTION_SUM_HARD,

    @SerializedName("pro_payment_count_hard")
    PRO_PAYMENT_COUNT_HARD,

    @SerializedName("pro_payment_sum_hard")
    PRO_PAYMENT_SUM_HARD,

    @SerializedName("gift_card_count_hard")
    GIFT_CARD_COUNT_HARD,

    @SerializedName("gift_card_sum_hard")
    GIFT_CARD_SUM_HARD,

    @SerializedName("instant_transfer_count")
    INSTANT_TRANSFER_COUNT,

    @SerializedName("lydia_to_iban_sum")
    LYDIA_TO_IBAN_SUM,

    @SerializedName("insufficient_funds_lcard_transaction_count")
    INSUFFICIENT_FUNDS_LCARD_TRANSACTION_COUNT,

    @SerializedName("insufficient_funds_sdd_count")
    INSUFFICIENT_FUNDS_SDD_COUNT,

    @SerializedName("cb_form_transaction_fee_count")
    CB_FORM_TRANSACTION_FEE_COUNT,
}
