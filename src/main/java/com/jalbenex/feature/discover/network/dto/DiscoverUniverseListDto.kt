/*
 * Top-level response that holds the universes under the JSON key data.
 */
package com.jalbenex.feature.discover.network.dto

import com.google.gson.annotations.SerializedName

data class DiscoverUniverseListDto(
    @SerializedName("data")
    val universes: List<DiscoverUniverseDto>
)
