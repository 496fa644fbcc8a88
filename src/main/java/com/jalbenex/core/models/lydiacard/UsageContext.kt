/*
 * Card usage contexts keyed by server string. fromValue compares against value, not the constant
 * name, so "SUBSCRIPTION" and "subscription" both give SUBSCRIPTION.
 */
package com.jalbenex.core.models.lydiacard

/**
 * What a card is used for, as the server names it in value.
 */
enum class UsageContext(val value: String) {
    SUBSCRIPTION("subscription"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches value whatever its case; anything else, null included, is UNKNOWN.
         */
        fun fromValue(value: String?): UsageContext {
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
