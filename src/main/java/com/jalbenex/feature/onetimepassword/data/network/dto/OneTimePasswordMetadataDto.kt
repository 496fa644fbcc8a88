/*
 * Gson model of the metadata block; request headers may be absent.
 */
package com.jalbenex.feature.onetimepassword.data.network.dto

import com.google.gson.annotations.SerializedName

data class OneTimePasswordMetadataDto(
    @SerializedName("request_headers")
    val requestHeaders: OneTimePasswordMetadataHeadersDto?,
)
