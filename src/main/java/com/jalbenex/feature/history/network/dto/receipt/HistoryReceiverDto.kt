/*
 * Describes the receiver of a history receipt; its name arrives as a localisation key, with a
 * separate non-nullable default_name string beside it.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

data class HistoryReceiverDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: LocalisationKey,
    @SerializedName("default_name") val defaultName: String,
    @SerializedName("type") val type: String?,
)
