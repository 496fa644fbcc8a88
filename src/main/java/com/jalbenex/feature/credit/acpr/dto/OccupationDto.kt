/*
 * Gson model that holds only an occupation's slug string.
 */
package com.jalbenex.feature.credit.acpr.dto

import com.google.gson.annotations.SerializedName

data class OccupationDto(
    @field:SerializedName("slug") val slug: String
)
