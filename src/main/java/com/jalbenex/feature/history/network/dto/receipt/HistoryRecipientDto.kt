/*
 * Describes a history receipt recipient, where isRegistered is a non-nullable Boolean while the
 * identity, name and picture may be null.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName

data class HistoryRecipientDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("is_registered") val isRegistered: Boolean
)
