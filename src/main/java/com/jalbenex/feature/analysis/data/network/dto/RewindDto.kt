/*
 * Models the body returned by fetchRewind, which Gson fills from two JSON arrays, stat_list and
 * shared_stat_list, with each entry read as one RewindSectionItemDto.
 */
package com.jalbenex.feature.analysis.data.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

data class RewindDto(
    @SerializedName("stat_list")
    val statListItems: List<RewindSectionItemDto> = emptyList(),
    @SerializedName("shared_stat_list")
    val sharedStatListItems: List<RewindSectionItemDto> = emptyList(),
) {

    /**
     * Pairs a title key with a text key and keeps vars as raw strings.
     */
    data class RewindSectionItemDto(
        @SerializedName("title")
        val title: LocalisationKey,
        @SerializedName("key")
        val key: LocalisationKey,
        @SerializedName("vars")
        val vars: List<String>,
    )

}
