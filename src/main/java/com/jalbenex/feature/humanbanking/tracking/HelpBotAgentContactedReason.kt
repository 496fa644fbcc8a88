/*
 * Reasons an agent was contacted from the help bot, each with its tracking label.
 */
package com.jalbenex.feature.humanbanking.tracking

enum class HelpBotAgentContactedReason(val label: String) {
    PREQUALIFICATION("prequalification_flow"),
    VIRTUAL_BOT("virtual_assistant")
}
