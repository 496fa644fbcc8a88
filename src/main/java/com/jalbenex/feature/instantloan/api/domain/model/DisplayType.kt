/*
 * Parses by exact match: only "creditline" yields CREDIT_LINE, and any other string yields
 * EXPRESS_LOAN.
 */
package com.jalbenex.feature.instantloan.api.domain.model

enum class DisplayType(val value: String) {
    CREDIT_LINE("creditline"),
    EXPRESS_LOAN("simulator");

    companion object {
        fun fromValue(value: String) = entries.find { it.value == value } ?: EXPRESS_LOAN
    }
}
