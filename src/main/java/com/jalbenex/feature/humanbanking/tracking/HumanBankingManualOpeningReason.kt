/*
 * Sources of a manual help opening; HELP_TAB is the event's default.
 */
package com.jalbenex.feature.humanbanking.tracking

enum class HumanBankingManualOpeningReason(val label: String) {
    INFORMATION_ICON("information_icon"),
    HELP_BOT("help_bot"),
    HELP_TAB("help_tab")
}
