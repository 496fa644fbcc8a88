/*
 * Parses status strings by exact match, so any unknown value, even "ELIGIBLE" in upper case, maps
 * to BLOCKED.
 */
package com.jalbenex.feature.instantloan.api.domain.model

enum class LoanUserStatus(val value: String) {
    NEW_USER("new_user"),
    FOREIGN("foreign"),
    BLOCKED("blocked"),
    ELIGIBLE("eligible");

    companion object {
        fun fromValue(value: String) = entries.find { it.value == value } ?: BLOCKED
    }
}
