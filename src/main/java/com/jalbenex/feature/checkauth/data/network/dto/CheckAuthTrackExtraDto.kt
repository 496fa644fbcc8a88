/*
 * Optional tracking details. Both fields default to null, so callers set only the fields that
 * apply.
 */
package com.jalbenex.feature.checkauth.data.network.dto

import com.google.gson.annotations.SerializedName

data class CheckAuthTrackExtraDto(
    @SerializedName("fallback")
    val fallback: CheckAuthTrackMethod? = null,

    @SerializedName("source")
    val source: CheckAuthSource? = null,
)
