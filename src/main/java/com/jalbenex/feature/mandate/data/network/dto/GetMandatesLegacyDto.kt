/*
 * Gson wrapper reading the legacy mandate list from the JSON data key.
 */
package com.jalbenex.feature.mandate.data.network.dto

import com.google.gson.annotations.SerializedName

data class GetMandatesLegacyDto(
    @SerializedName("data")
    val mandates: List<MandateLegacyDto>
)
