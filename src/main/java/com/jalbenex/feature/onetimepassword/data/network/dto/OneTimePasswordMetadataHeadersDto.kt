/*
 * Gson model of the request_headers object; either header value may be missing, hence nullable.
 */
package com.jalbenex.feature.onetimepassword.data.network.dto

import com.google.gson.annotations.SerializedName

data class OneTimePasswordMetadataHeadersDto(
    @SerializedName("X-Remote-Ip")
    val remoteIp: String?,
    @SerializedName("X-Client-Geo-Country")
    val countryAlpha2: String?
)
