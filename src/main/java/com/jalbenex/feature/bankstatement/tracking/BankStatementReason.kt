/*
 * Reasons a bank statement was opened, written by Gson as lowercase strings.
 */
package com.jalbenex.feature.bankstatement.tracking

import com.google.gson.annotations.SerializedName

enum class BankStatementReason {
    @SerializedName("accounts")
    ACCOUNTS,

    @SerializedName("documents")
    DOCUMENTS,
}
