/*
 * Turns a destination string into one of three cases, with null or any unmatched string giving
 * UNKNOWN_BUSINESS.
 */
package com.jalbenex.feature.history.view.model.receipt

enum class SpecialTransactionDestination(val value: String) {
    FEES("fees"),
    TRADING("trading"),
    UNKNOWN_BUSINESS("unknown_business"),
    ;

    companion object {

        /**
         * The string "unknown_business" also lands in the else branch, with the same result.
         */
        fun fromValue(value: String?) = when (value) {
            FEES.value -> FEES
            TRADING.value -> TRADING
            else -> UNKNOWN_BUSINESS
        }
    }
}
