/*
 * Carries one history event as a localisation key plus optional nested events of the same type,
 * forming a tree.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

data class HistoryEventDto(
    @SerializedName("text") val textKey: LocalisationKey,
    @SerializedName("values") val values: List<HistoryEventDto>?
)
