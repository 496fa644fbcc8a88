/*
 * Account selection values for spendings summary tracking, each written by Gson under its
 * annotated name.
 */
package com.jalbenex.feature.spendingssummary

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.account.model.v2.SubAccount

enum class SpendingsSummarySelectedAccountType {
    @SerializedName("none") NONE,
    @SerializedName("all") ALL,
    @SerializedName("multi") MULTI,
    @SerializedName("main_account") MAIN,
    @SerializedName("joint_account") JOINT_ACCOUNT,
    @SerializedName("piggy_bank") PIGGY_BANK,
    @SerializedName("group") GROUP,
    @SerializedName("unknown") UNKNOWN;

    companion object {
        /**
         * Matches the SubAccount type codes for joint, piggy bank and group; any other string,
         * including null, gives UNKNOWN, so this never returns NONE, ALL, MULTI or MAIN.
         */
        fun fromSubType(subType: String?) = when (subType) {
            SubAccount.AccountType.JOINT_ACCOUNT.code -> JOINT_ACCOUNT
            SubAccount.AccountType.PIGGY_BANK.code -> PIGGY_BANK
            SubAccount.AccountType.GROUP.code -> GROUP
            else -> UNKNOWN
        }
    }
}
