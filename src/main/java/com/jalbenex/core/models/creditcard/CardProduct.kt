/*
 * Card product tiers keyed by display name; the lookup matches exactly and falls back to DEFAULT
 * for null or unknown names.
 */
package com.jalbenex.core.models.creditcard

enum class CardProduct(val productName: String) {
    GOLD("Golden"),
    BLACK("Black"),
    DEFAULT("Default"),
    ;

    companion object {
        fun fromProductName(productName: String?): CardProduct =
            entries.find { it.productName == productName } ?: DEFAULT
    }
}
