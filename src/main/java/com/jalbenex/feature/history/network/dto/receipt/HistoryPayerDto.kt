/*
 * Describes who paid in a history receipt; Gson fills each field from the JSON key in its
 * annotation, and any may be null.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName

data class HistoryPayerDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("type") val type: String?
)
