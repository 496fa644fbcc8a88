/*
 * Reasons tied to automatic savings, each holding the string value it is tracked with.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model

enum class AutomaticSavingsReason(val reason: String) {
    SUMERIA_PLUS_CENTER("sumeria+_center"),
    MONTHLY_RECAP("monthly_recap"),
    SAVINGS_CHALLENGE("savings_challenge")
}
