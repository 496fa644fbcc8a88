/*
 * Names the places a live chat can be opened from, each with a tracking label.
 */
package com.jalbenex.feature.humanbanking.bank.livechat

internal enum class HumanBankingLiveChatSource(val label: String) {
    BUTTON("button"), BUBBLE("bubble")
}
