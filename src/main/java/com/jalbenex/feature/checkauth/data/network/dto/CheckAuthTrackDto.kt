/*
 * JSON body for an authentication tracking event: a required origin plus extra details that may be
 * null.
 */
package com.jalbenex.feature.checkauth.data.network.dto

import com.google.gson.annotations.SerializedName

data class CheckAuthTrackDto(
    @SerializedName("origin")
    val origin: CheckAuthTrackOrigin,

    @SerializedName("extra")
    val extra: CheckAuthTrackExtraDto?,
)
