/*
 * Gson model of one quick reply in a received message, pairing its title with a payload string.
 */
package com.jalbenex.feature.helpbot.network.dto

import com.google.gson.annotations.SerializedName

data class HelpBotQuickReplyDto(
    @SerializedName("payload") var payload: String,
    @SerializedName("title") var title: String
)
