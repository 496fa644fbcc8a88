/*
 * Gson model of an answer's event, where type is left null when the key is absent.
 */
package com.jalbenex.feature.helpbot.network.dto

import com.google.gson.annotations.SerializedName

data class HelpBotEventDto(
    @SerializedName("type") var type: String?
)
