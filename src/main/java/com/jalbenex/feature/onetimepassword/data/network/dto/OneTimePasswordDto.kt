/*
 * Gson model of the password response: the code plus its metadata.
 */
package com.jalbenex.feature.onetimepassword.data.network.dto

import com.google.gson.annotations.SerializedName

data class OneTimePasswordDto(
    @SerializedName("code")
    val code: String,
    @SerializedName("metadata")
    val metadata: OneTimePasswordMetadataDto
)
