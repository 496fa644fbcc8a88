/*
 * Gives each kind of "more" row its two optional button labels as styled or plain strings. A null
 * label means that button is absent.
 */
package com.jalbenex.feature.humanbanking.bank.model

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.humanbanking.bank.R

enum class HumanBankingHelpMoreType(val firstButton: StringOrRes?, val secondButton: StringOrRes?) {
    /**
     * Sets only the second button, with the send-message label. The other two entries set only the
     * first button, with the same see-more label.
     */
    MORE_SEND(
        secondButton = styledOrPlain(R.string.human_banking_send_message_button),
        firstButton = null
    ),
    MORE_MESSAGE(
        firstButton = styledOrPlain(R.string.human_banking_help_messages_see_more),
        secondButton = null
    ),
    MORE_ARTICLE(
        firstButton = styledOrPlain(R.string.human_banking_help_messages_see_more),
        secondButton = null
    )
}
