/*
 * Gson model of a received message's text, where quickReplies is null when the key is absent.
 */
package com.jalbenex.feature.helpbot.network.dto

import com.google.gson.annotations.SerializedName

data class HelpBotReceiveMessageDto(
    @SerializedName("quick_replies") var quickReplies: List<HelpBotQuickReplyDto>?,
    @SerializedName("text") var text: String
)
