/*
 * Validates zip code input by format: Numeric accepts only digits, and AlphaNumeric accepts
 * anything.
 */
package com.jalbenex.feature.kycv3.model

sealed class ZipCodeFormat {
    open fun isValid(input: String) = true

    data object Numeric : ZipCodeFormat() {
        override fun isValid(input: String): Boolean {
            // The star quantifier lets empty input pass, so "" and "75001" are valid but "7500A"
            // is not.
            return input.matches(Regex("^[0-9]*$"))
        }
    }

    data object AlphaNumeric : ZipCodeFormat()
}
