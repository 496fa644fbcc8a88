package com.jalbenex.feature.humanbanking.bank.tracking

/**
 * Source values for HelpBot tracking.
 */
enum class HumanBankingHelpBotSource(val label: String) {
    /**
     * Code that reads label gets these strings, not the constant names, so renaming a constant
     * leaves label unchanged.
     */
    LINE("virtual_assistance_line"),
    LIVECHAT("livechat_closed_virtualassistance")
}
