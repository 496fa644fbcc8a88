/*
 * One message in a conversation, with its sender as text and as a FromType enum. Gson matches the
 * enum by constant name or by @SerializedName, and an unrecognised from_type value leaves fromType
 * null even though the type is non-null.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.humanbanking.bank.model.FromType
import org.joda.time.LocalDateTime

data class HumanBankingConversationMessageDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("created_at")
    val createdAt: LocalDateTime,
    @SerializedName("from")
    val from: String,
    @SerializedName("from_type")
    val fromType: FromType,
    @SerializedName("attachments")
    val attachments: List<HumanBankingConversationAttachmentDto>,
)
