/*
 * Translates provider account-type code strings into enum values, and each value into a Tink
 * provider capability, with UNKNOWN absorbing unmatched codes.
 */
package com.jalbenex.feature.bankconnect.model

import com.jalbenex.feature.bankconnect.tink.model.TinkProviderCapability

enum class BankConnectProviderAccountType(val code: String? = null) {
    CHECKING(code = "checking"),
    CREDIT_CARD(code = "card"),
    LOAN(code = "loan"),
    MORTGAGE(code = "mortgage"),
    SAVINGS(code = "savings"),
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Checking" or "" yields UNKNOWN; UNKNOWN's null
         * code never matches the non-null argument.
         */
        fun fromCode(code: String): BankConnectProviderAccountType =
            entries.firstOrNull { bankAccountType ->
                bankAccountType.code == code
            } ?: UNKNOWN
    }

    /**
     * Null only for UNKNOWN, so callers must handle a missing capability.
     */
    fun toTinkProviderCapability(): TinkProviderCapability? =
        when (this) {
            CHECKING -> TinkProviderCapability.CHECKING_ACCOUNTS
            CREDIT_CARD -> TinkProviderCapability.CREDIT_CARDS
            LOAN -> TinkProviderCapability.LOANS
            MORTGAGE -> TinkProviderCapability.MORTGAGE_LOAN
            SAVINGS -> TinkProviderCapability.SAVINGS_ACCOUNTS
            UNKNOWN -> null
        }
}
