/*
 * Help bot opening reasons, each paired with a lowercase label string.
 */
package com.jalbenex.feature.humanbanking.tracking

enum class HelpBotOpeningReason(val label: String) {
    MESSAGE("message"),
    CALL("call"),
    ADVISOR("advisor")
}
