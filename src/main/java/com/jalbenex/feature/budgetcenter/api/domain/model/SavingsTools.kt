/*
 * Gives each tool a wire value, and fromValue finds a tool by a linear, case-sensitive exact match
 * over entries.
 */
package com.jalbenex.feature.budgetcenter.api.domain.model

/**
 * The automatic savings tools a deep link can ask to enable ("auto_enable" parameter).
 */
enum class SavingsTools(val value: String) {
    /**
     * For example, fromValue("savings_game") returns SAVINGS_GAME.
     */
    EURO_ROUNDING("euro_rounding"),
    SAVINGS_GAME("savings_game"),
    MONTHLY_WIRE_TRANSFER("monthly_wire_transfer");

    companion object {
        /**
         * Null when the value names no tool (an empty or unknown parameter).
         */
        fun fromValue(value: String): SavingsTools? = entries.find { it.value == value }
    }
}
