/*
 * Fixed set of purpose strings, with lookup of an entry by its string value.
 */
package com.jalbenex.feature.history.model

enum class TotalSavedMonthPurpose(val value : String) {
    UNKNOWN("unknown"),
    SAVINGS_ROUNDINGS("savings:roundings");

    companion object {
        /**
         * Gives null, not UNKNOWN, when no entry's value matches or purpose is null.
         */
        fun findByValue(purpose : String?) =
            TotalSavedMonthPurpose.entries.find { it.value == purpose }
    }
}
