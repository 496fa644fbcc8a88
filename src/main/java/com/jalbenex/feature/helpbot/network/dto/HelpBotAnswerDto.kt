/*
 * Gson model of one answer from getAnswers, mapping snake_case JSON keys to properties, with a
 * nested message and event.
 */
package com.jalbenex.feature.helpbot.network.dto

import com.google.gson.annotations.SerializedName

data class HelpBotAnswerDto(
    @SerializedName("end_user_token") var endUserToken: String,
    @SerializedName("message") var message: HelpBotReceiveMessageDto,
    @SerializedName("request_id") var requestId: String,
    @SerializedName("sender_type") var senderType: String,
    @SerializedName("event") var event: HelpBotEventDto
)
