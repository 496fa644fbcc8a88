/*
 * Maps each human banking contact channel to the string resource used as its title. The open and
 * closed live chat states share one title, so the enum, not the text, tells them apart.
 */
package com.jalbenex.feature.humanbanking.bank.model

import androidx.annotation.StringRes
import com.jalbenex.feature.humanbanking.bank.R

enum class ContactOptionType(@StringRes val title: Int) {
    HELP_BOT(R.string.human_banking_virtual_assistant_cta_title),
    MESSAGE(R.string.human_banking_chat_with_agent_cta_title),
    LIVE_CHAT_OPEN(R.string.human_banking_live_chat_cta_title),
    LIVE_CHAT_CLOSE(R.string.human_banking_live_chat_cta_title),
    CALL_ME_BACK(R.string.human_banking_contact_mean_meeting_title),
    ESCALATION(R.string.human_banking_escalation_cta_title),
}
