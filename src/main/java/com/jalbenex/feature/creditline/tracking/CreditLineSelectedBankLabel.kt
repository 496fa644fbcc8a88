/*
 * Lists the tracking labels for how a bank was chosen in the credit line flow.
 */
package com.jalbenex.feature.creditline.tracking

enum class CreditLineSelectedBankLabel(val label: String) {
    LYDIA("lydia"),
    EXTERNAL_CL_FLOW("external_cl_flow"),
    BANK_ALREADY_AGGREGATED("bank_already_agg"),
}
