/*
 * Request body for starting a session, sent as the JSON field type_slug.
 */
package com.jalbenex.feature.sivt.network

import com.google.gson.annotations.SerializedName

data class SivtStartSessionRequestDto(
    @SerializedName("type_slug") val typeSlug: String
)
