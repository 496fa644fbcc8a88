package com.jalbenex.feature.internalmailing.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.internalmailing.tracking.model.MailingReason

/**
 * Contract for the project's Backend
 */
data class InternalMailingDto(
    @SerializedName("name") val mailingReason: MailingReason,
    @SerializedName("subject") val subject: String,
    @SerializedName("reason") val message: String,
    @SerializedName("data") val data: String? = null,
    /** Defines which brand the mail is going to */
    @SerializedName("branding") val branding: String? = "isbs"
)
