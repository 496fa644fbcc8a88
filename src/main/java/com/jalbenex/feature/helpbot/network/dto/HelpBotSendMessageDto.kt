/*
 * Gson body for sendMessage, carrying text, member metadata and a quick reply payload.
 */
package com.jalbenex.feature.helpbot.network.dto

import com.google.gson.annotations.SerializedName

data class HelpBotSendMessageDto(
    @SerializedName("text") val text: String,
    @SerializedName("metadata") val metadata: HelpBotMetaDataDto,
    @SerializedName("quick_reply_payload") val quickReplyPayload: String,
    @SerializedName("transaction") val transactionAmount: Float?
)
