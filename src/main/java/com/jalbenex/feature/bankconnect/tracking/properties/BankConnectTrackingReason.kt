/*
 * Entry points of a bank connection. Gson writes each one as its SerializedName string, not as the
 * constant name, so renaming a constant leaves the output unchanged.
 */
package com.jalbenex.feature.bankconnect.tracking.properties

import com.google.gson.annotations.SerializedName

enum class BankConnectTrackingReason {
    /**
     * Serialized as empty_state, not as home_accounts.
     */
    @SerializedName("empty_state") HOME_ACCOUNTS,
    @SerializedName("account_detail") ACCOUNT_DETAIL,
    @SerializedName("pay") PAY,
    @SerializedName("beneficiaries") BENEFICIARIES,
    @SerializedName("plus_sign") HOME_PLUS_SIGN,
    @SerializedName("kyc_flow") KYC_FLOW,
    @SerializedName("credit_card") CREDIT_CARD,
    @SerializedName("credit") CREDIT,
    @SerializedName("unknown") UNKNOWN,
    /**
     * IBAN_LIST is written as user_clicked_on_connect_a_bank.
     */
    @SerializedName("user_clicked_on_connect_a_bank") IBAN_LIST,
    @SerializedName("deeplink") DEEP_LINK,
    @SerializedName("cashback") CASHBACK,
    @SerializedName("creditline_as_expressloan") CREDIT_LINE_AS_EXPRESS_LOAN,
    @SerializedName("creditline") CREDIT_LINE,
}
