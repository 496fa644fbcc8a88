/*
 * Chooses how BalanceFormat labels an amount: code, symbol, or with NONE the symbol only at zero.
 */
package com.jalbenex.core.util

enum class CurrencyType {
        ISO_4217,
        SYMBOL,
        NONE
}
