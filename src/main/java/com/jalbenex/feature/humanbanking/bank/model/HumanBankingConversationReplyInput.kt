/*
 * Holds a conversation reply's mutable text, which is null until set.
 */
package com.jalbenex.feature.humanbanking.bank.model

data class HumanBankingConversationReplyInput(
    var text: String? = null,
)
