/*
 * Delivery speeds of a loan, each tied to an exact string key.
 */
package com.jalbenex.feature.credit.model

enum class InstantLoanDeliveryOption(val key: String) {
    STANDARD("Standard"),
    EXPRESS("Express");

    companion object {
        /**
         * Matches case-sensitively and throws NoSuchElementException when no key matches.
         */
        fun fromKey(key: String): InstantLoanDeliveryOption {
            return values().first { it.key == key }
        }
    }
}
