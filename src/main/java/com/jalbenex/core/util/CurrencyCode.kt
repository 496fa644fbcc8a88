/*
 * Supported currencies, each carrying the ISO code string; only EUR exists.
 */
package com.jalbenex.core.util

enum class CurrencyCode(val currencyCode: String) {
        EUR("EUR")
}
