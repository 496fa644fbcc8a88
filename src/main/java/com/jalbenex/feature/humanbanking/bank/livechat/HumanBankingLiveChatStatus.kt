/*
 * Open and closed chat states, each with the string value sent to tracking.
 */
package com.jalbenex.feature.humanbanking.bank.livechat

internal enum class HumanBankingLiveChatStatus(val value: String) {
    OPEN("opened"), CLOSE("closed")
}
