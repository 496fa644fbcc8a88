/*
 * Holds one clause id with its boolean value, serialized by Gson as "id" and "value".
 */
package com.jalbenex.feature.kycsign.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class KycQesDocumentClauseDto(
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: Boolean
)
