/*
 * One page returned by getConversationMessages, holding its pagination data, the messages, and a
 * server flag that tells whether escalation is currently allowed.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingConversationMessagesPageDto(
    @SerializedName("pagination")
    val pagination: HumanBankingPaginationDto,
    @SerializedName("results")
    val results: List<HumanBankingConversationMessageDto>,
    @SerializedName("is_escalation_possible")
    val isEscalationPossible: Boolean,
)
