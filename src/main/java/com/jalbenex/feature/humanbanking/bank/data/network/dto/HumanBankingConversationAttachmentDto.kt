/*
 * Gson-mapped attachment metadata that pairs an id and a file name with a download URL and its
 * MIME content type.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingConversationAttachmentDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("filename")
    val filename: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("content_type")
    val contentType: String,
)
