/*
 * Gson maps one support conversation from the server, including its subject, a short blurb, read
 * and closed flags, an optional survey and its attachments. Gson fills lastMessageCreatedAt, a
 * Joda LocalDateTime, only through a type adapter registered on the Gson instance. Gson also skips
 * Kotlin null checks, so a field missing from the JSON still arrives as null.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class HumanBankingConversationDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("blurb")
    val blurb: String,
    @SerializedName("last_message_created_at")
    val lastMessageCreatedAt: LocalDateTime,
    @SerializedName("seen")
    val seen: Boolean,
    @SerializedName("closed")
    val closed: Boolean,
    @SerializedName("survey")
    val survey: HumanBankingConversationSurveyDto?,
    @SerializedName("attachments")
    val attachments: List<HumanBankingConversationAttachmentDto>,
)
