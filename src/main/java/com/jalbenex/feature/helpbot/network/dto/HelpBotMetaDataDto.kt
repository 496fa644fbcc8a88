/*
 * Gson model of the member's first name, last name and email, sent as the metadata object of an
 * outgoing message.
 */
package com.jalbenex.feature.helpbot.network.dto

import com.google.gson.annotations.SerializedName

data class HelpBotMetaDataDto(
    @SerializedName("member_firstname") val memberFirstname: String,
    @SerializedName("member_lastname") val memberLastname: String,
    @SerializedName("member_email") val memberEmail: String,
)
