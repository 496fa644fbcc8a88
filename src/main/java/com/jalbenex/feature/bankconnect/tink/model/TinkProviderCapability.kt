/*
 * Converts capability strings to enum values and back, falling back to UNKNOWN for any unlisted
 * string.
 */
package com.jalbenex.feature.bankconnect.tink.model

/**
 * Represents all possible capabilities from a Tink Provider
 */
enum class TinkProviderCapability(val code: String) {
    /**
     * Fallback entry: "FOO" parses to UNKNOWN, and writing it back with toStringCode gives
     * "UNKNOWN", so the original string is lost.
     */
    UNKNOWN("UNKNOWN"),
    TRANSFERS("TRANSFERS"),
    EINVOICES("EINVOICES"),
    MORTGAGE_AGGREGATION("MORTGAGE_AGGREGATION"),
    CHECKING_ACCOUNTS("CHECKING_ACCOUNTS"),
    SAVINGS_ACCOUNTS("SAVINGS_ACCOUNTS"),
    CREDIT_CARDS("CREDIT_CARDS"),
    INVESTMENTS("INVESTMENTS"),
    LOANS("LOANS"),
    PAYMENTS("PAYMENTS"),
    MORTGAGE_LOAN("MORTGAGE_LOAN"),
    IDENTITY_DATA("IDENTITY_DATA"),
    CREATE_BENEFICIARIES("CREATE_BENEFICIARIES"),
    LIST_BENEFICIARIES("LIST_BENEFICIARIES"),
    CREATE_BENEFICIARIES_IN_PAYMENT("CREATE_BENEFICIARIES_IN_PAYMENT");

    companion object {
        /**
         * The match is exact and case-sensitive, so "transfers" gives UNKNOWN.
         */
        fun fromCode(capabilityString: String): TinkProviderCapability =
            values().firstOrNull { it.code == capabilityString } ?: UNKNOWN
    }

    fun toStringCode(): String = code
}
