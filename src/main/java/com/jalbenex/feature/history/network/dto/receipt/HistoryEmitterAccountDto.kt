/*
 * Gson reads the JSON keys "id" and "name" into nullable strings, so absent keys stay null.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName

data class HistoryEmitterAccountDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
)
